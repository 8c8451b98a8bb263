/*
 * Binds update rows of the updates list: createViewHolder inflates the update layout into a
 * ProjectUpdatesItemViewHolder, and bindView fills it from a ProjectUpdatesItemModel. The view
 * type 3 given to the super constructor matches ProjectUpdatesItemModel.getType, which is how
 * these models are paired with this render.
 */
package tl.novel.project.updates.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.basic.Constants;
import tl.novel.utils.ChipUtilsLambda0;

public class ProjectUpdatesItemRender extends AdaptiveRender {

    public final ProjectUpdatesItemRender.Listener mListener;

    public ProjectUpdatesItemRender(Context context, ProjectUpdatesItemRender.Listener listener) {
        super(3, context);
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ProjectUpdatesItemViewHolder(inflate(R.layout.item_project_updates_update, parent));
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        // The casts assume only type-3 models and holders created here reach this method; anything
        // else throws ClassCastException.
        ProjectUpdatesItemModel m = (ProjectUpdatesItemModel) model;
        ProjectUpdatesItemViewHolder vh = (ProjectUpdatesItemViewHolder) holder;
        // Codes 0 to 3 set an icon. Any other code, such as 4 for an unknown type string, leaves
        // whatever image the recycled view last showed.
        switch (m.type) {
            case 0:
                vh.ivProjectUpdatesUpdateIcon.setImageResource(R.drawable.ic_updates_publish);
                break;
            case 1:
                vh.ivProjectUpdatesUpdateIcon.setImageResource(R.drawable.ic_updates_translation);
                break;
            case 2:
                vh.ivProjectUpdatesUpdateIcon.setImageResource(R.drawable.ic_updates_redaction);
                break;
            case 3:
                vh.ivProjectUpdatesUpdateIcon.setImageResource(R.drawable.ic_updates_illustrations);
                break;
        }
        LocalDateTime showTime = m.showTime;
        // The time is shown with the time date pattern, unlike the day-only pattern used by the
        // date and filter rows.
        vh.tvProjectUpdatesUpdateTime.setText(showTime == null ? null : showTime.format(Constants.TIME_DATE_FORMAT));
        vh.tvProjectUpdatesUpdateTitle.setText(m.title);
        vh.tvProjectUpdatesUpdated.setText(m.updated);
        // A new click listener holding this render and the model is set on each bind, replacing
        // the one from the view's previous item.
        vh.rlProjectUpdatesUpdate.setOnClickListener(new ChipUtilsLambda0(this, m, 4));
    }

    public interface Listener {

    }

}
