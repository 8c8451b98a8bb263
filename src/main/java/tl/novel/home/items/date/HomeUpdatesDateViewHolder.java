/*
 * Caches the title and date text views of one home update date header, so the render can set them
 * on each bind without looking them up again.
 */
package tl.novel.home.items.date;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class HomeUpdatesDateViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvHomeUpdatesTitle;
    public final TextView tvHomeUpdatesDate;

    public HomeUpdatesDateViewHolder(@NonNull View itemView) {
        super(itemView);
        tvHomeUpdatesDate = itemView.findViewById(R.id.tvHomeUpdatesDate);
        tvHomeUpdatesTitle = itemView.findViewById(R.id.tvHomeUpdatesTitle);
    }

}
