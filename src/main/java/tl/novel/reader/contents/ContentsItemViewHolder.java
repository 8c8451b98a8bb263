/*
 * Holds the text and frame views of one contents row, looked up once by id from the inflated
 * item_reader_contents layout.
 */
package tl.novel.reader.contents;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ContentsItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvContents;
    public final FrameLayout flContents;

    public ContentsItemViewHolder(View itemView) {
        super(itemView);
        tvContents = itemView.findViewById(R.id.tvContents);
        flContents = itemView.findViewById(R.id.flContents);
    }
}
