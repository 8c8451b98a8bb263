/*
 * Caches the heading text view and the inner horizontal RecyclerView of one home shelf row,
 * finding them once when the row's view is inflated.
 */
package tl.novel.home.items.projects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class HomeProjectsViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvHomeProjects;
    public final RecyclerView rvHomeProjects;

    public HomeProjectsViewHolder(@NonNull View itemView) {
        super(itemView);
        tvHomeProjects = itemView.findViewById(R.id.tvHomeProjects);
        rvHomeProjects = itemView.findViewById(R.id.rvHomeProjects);
    }

}
