/*
 * Renders volume rows in an adaptive list. createViewHolder inflates the volume layout and wraps
 * it in a ProjectVolumesItemViewHolder. bindView fills the cover and title from a
 * ProjectVolumesItemModel and wires two click targets: tapping the row goes through
 * ChipUtilsLambda0, and tapping the "more" icon goes to the Listener along with the icon as an
 * anchor view.
 */
package tl.novel.project.volumes.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.utils.ChipUtilsLambda0;

public class ProjectVolumesItemViewRender extends AdaptiveRender {

    /**
     * Receives the "more" icon taps; the constructor never checks it for null.
     */
    public final ProjectVolumesItemViewRender.Listener mListener;

    public ProjectVolumesItemViewRender(Context context, ProjectVolumesItemViewRender.Listener listener) {
        super(1, context);
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ProjectVolumesItemViewHolder(inflate(R.layout.item_project_volumes_volume, parent));
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        // Both casts assume the adapter only sends this render its own model and holder types; any
        // other type throws ClassCastException.
        ProjectVolumesItemModel m = (ProjectVolumesItemModel) model;
        ProjectVolumesItemViewHolder vh = (ProjectVolumesItemViewHolder) holder;
        vh.sdvProjectVolumesItemCover.setImageURI(m.thumbUrl);
        vh.tvProjectVolumesItemTitle.setText(m.getGeneratedTitle());
        // The row click is handed to ChipUtilsLambda0 with this render, the bound model and 5, and
        // a new listener is created on every bind so a recycled row never keeps the previous
        // model.
        vh.rlProjectVolumesItem.setOnClickListener(new ChipUtilsLambda0(this, m, 5));
        // The lambda captures m, so the menu opens for the volume currently bound, and the tapped
        // icon is passed along to serve as the anchor.
        vh.ivProjectVolumesItemMore.setOnClickListener(view -> mListener.onVolumeMenuClicked(m, view));
    }

    public interface Listener {
        void onVolumeMenuClicked(ProjectVolumesItemModel model, View anchor);
    }

}
