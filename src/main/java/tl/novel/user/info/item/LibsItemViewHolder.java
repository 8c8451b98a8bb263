/*
 * Holds the row container and four text views of one library row. Each view is looked up once when
 * the holder is created, so bindView can fill rows without repeated lookups.
 */
package tl.novel.user.info.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class LibsItemViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rlAppLibs;
    public final TextView tvAppLibName;
    public final TextView tvAppLibAuthor;
    public final TextView tvAppLibDate;
    public final TextView tvLibLicense;


    public LibsItemViewHolder(View root) {
        super(root);

        // findViewById returns null for an id missing from the inflated layout, which would make
        // bindView fail later.
        this.rlAppLibs      = root.findViewById(R.id.rlAppLibs);
        this.tvAppLibName   = root.findViewById(R.id.tvAppLibName);
        this.tvAppLibAuthor = root.findViewById(R.id.tvAppLibAuthor);
        this.tvAppLibDate   = root.findViewById(R.id.tvAppLibDate);
        this.tvLibLicense   = root.findViewById(R.id.tvLibLicense);
    }
}
