/*
 * Caches the date TextView of an inflated updates row, so binding can set the date text without
 * looking the view up again.
 */
package tl.novel.project.updates.date;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ProjectUpdatesDateViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvProjectUpdatesDate;

    public ProjectUpdatesDateViewHolder(View itemView) {
        super(itemView);
        this.tvProjectUpdatesDate = itemView.findViewById(R.id.tvProjectUpdatesDate);
    }

}
