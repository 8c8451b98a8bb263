/*
 * Holds references to the four views of one volume row (the clickable row, its cover image, its
 * title and its "more" icon). They are found once when the holder is created, so each later bind
 * only reads these fields and does not look the views up again.
 */
package tl.novel.project.volumes.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;

public class ProjectVolumesItemViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rlProjectVolumesItem;
    public final SimpleDraweeView sdvProjectVolumesItemCover;
    public final TextView tvProjectVolumesItemTitle;
    public final ImageView ivProjectVolumesItemMore;

    /**
     * itemView must be inflated from a layout that contains all four ids; if an id is missing,
     * findViewById returns null and the first bind that touches that field fails.
     */
    public ProjectVolumesItemViewHolder(View itemView) {
        super(itemView);
        this.rlProjectVolumesItem = itemView.findViewById(R.id.rlProjectVolumesItem);
        this.sdvProjectVolumesItemCover = itemView.findViewById(R.id.sdvProjectVolumesItemCover);
        this.tvProjectVolumesItemTitle = itemView.findViewById(R.id.tvProjectVolumesItemTitle);
        this.ivProjectVolumesItemMore = itemView.findViewById(R.id.ivProjectVolumesItemMore);
    }

}
