/*
 * Looks up the row container, type icon, and time, title and updated TextViews of an inflated
 * update row once, so ProjectUpdatesItemRender.bindView can set them directly on each bind.
 */
package tl.novel.project.updates.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ProjectUpdatesItemViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rlProjectUpdatesUpdate;
    public final ImageView ivProjectUpdatesUpdateIcon;
    public final TextView tvProjectUpdatesUpdateTime;
    public final TextView tvProjectUpdatesUpdateTitle;
    public final TextView tvProjectUpdatesUpdated;

    public ProjectUpdatesItemViewHolder(View itemView) {
        super(itemView);
        // bindView attaches the row's click listener to this container rather than to itemView.
        this.rlProjectUpdatesUpdate = itemView.findViewById(R.id.rlProjectUpdatesUpdate);
        this.ivProjectUpdatesUpdateIcon = itemView.findViewById(R.id.ivProjectUpdatesUpdateIcon);
        this.tvProjectUpdatesUpdateTitle = itemView.findViewById(R.id.tvProjectUpdatesUpdateTitle);
        this.tvProjectUpdatesUpdated = itemView.findViewById(R.id.tvProjectUpdatesUpdated);
        this.tvProjectUpdatesUpdateTime = itemView.findViewById(R.id.tvProjectUpdatesUpdateTime);
    }

}
