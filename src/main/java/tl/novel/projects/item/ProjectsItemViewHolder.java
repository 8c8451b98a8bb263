/*
 * Holds direct references to the views of one project card so ProjectsItemRender.bindView can fill
 * them without searching the view tree on every bind. One holder is created per inflated item
 * layout and reused by RecyclerView as rows scroll; its fields are final and set only in the
 * constructor.
 */
package tl.novel.projects.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;

public class ProjectsItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView cvProjectsItem;
    public final SimpleDraweeView sdvProjectsCover;
    public final LinearLayout llProjectsAuthor;
    public final LinearLayout llProjectsGenres;
    public final TextView tvProjectsTitle;
    public final TextView tvProjectsVolumeCount;
    public final TextView tvProjectsAuthor;
    public final TextView tvProjectsGenres;
    public final TextView tvProjectsDate;
    public final TextView tvProjectsTrStatus;

    /**
     * Each lookup runs once per inflated view. findViewById returns null for an id absent from the
     * layout, so such a field would stay null and the first bind that uses it would throw
     * NullPointerException.
     */
    public ProjectsItemViewHolder(@NonNull View itemView) {
        super(itemView);
        cvProjectsItem = itemView.findViewById(R.id.cvProjectsItem);
        sdvProjectsCover = itemView.findViewById(R.id.sdvProjectsCover);
        llProjectsAuthor = itemView.findViewById(R.id.llProjectsAuthor);
        llProjectsGenres = itemView.findViewById(R.id.llProjectsGenres);
        tvProjectsTitle = itemView.findViewById(R.id.tvProjectsTitle);
        tvProjectsVolumeCount = itemView.findViewById(R.id.tvProjectsVolumeCount);
        tvProjectsAuthor = itemView.findViewById(R.id.tvProjectsAuthor);
        tvProjectsGenres = itemView.findViewById(R.id.tvProjectsGenres);
        tvProjectsTrStatus = itemView.findViewById(R.id.tvProjectsTrStatus);
        tvProjectsDate = itemView.findViewById(R.id.tvProjectsDate);
    }
}
