/*
 * Looks up the title and value TextViews of a filter row once per inflated view, so binding code
 * can fill both directly.
 */
package tl.novel.project.updates.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ProjectUpdatesFilterViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvProjectUpdatesFilterTitle;
    public final TextView tvProjectUpdatesFilter;

    public ProjectUpdatesFilterViewHolder(View itemView) {
        super(itemView);
        this.tvProjectUpdatesFilterTitle = itemView.findViewById(R.id.tvProjectUpdatesFilterTitle);
        this.tvProjectUpdatesFilter = itemView.findViewById(R.id.tvProjectUpdatesFilter);
    }

}
