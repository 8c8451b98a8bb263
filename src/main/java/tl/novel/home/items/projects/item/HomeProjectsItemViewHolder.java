/*
 * Caches the three views of a project tile, looking them up once when the tile is inflated: the
 * root frame that takes the click listener, the Fresco drawee that loads the cover, and the title
 * text.
 */
package tl.novel.home.items.projects.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;

public class HomeProjectsItemViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout flHomeProjectRoot;
    public final SimpleDraweeView sdvHomeProjectsCover;
    public final TextView tvHomeProjectsTitle;

    public HomeProjectsItemViewHolder(@NonNull View itemView) {
        super(itemView);
        flHomeProjectRoot = itemView.findViewById(R.id.flHomeProjectRoot);
        sdvHomeProjectsCover = itemView.findViewById(R.id.sdvHomeProjectsCover);
        tvHomeProjectsTitle = itemView.findViewById(R.id.tvHomeProjectsTitle);
    }

}
