/*
 * Fills one HomeUpdatesVolumeViewHolder from a HomeUpdatesVolumeModel: the title, cover, team and
 * staff lines, and up to four update counters, then wires taps to open the volume or its project.
 * createViewHolder inflates item_home_updates_volume, and bindView runs for every row shown.
 * Because rows are recycled, each branch sets visibility both ways to clear what the row showed
 * before. The listener must be a HomeFragment, because the click handlers cast it to reach its
 * context.
 */
package tl.novel.home.items.volume;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.home.HomeFragment;
import tl.novel.project.ProjectActivity;
import tl.novel.volume.VolumeActivity;

public class HomeUpdatesVolumeRender extends AdaptiveRender {

    /**
     * Used only as the source of a context for starting activities; the Listener interface
     * declares nothing.
     */
    public final Listener mListener;

    public HomeUpdatesVolumeRender(Context context, Listener listener) {
        // 1 is the view type this render handles, the same value HomeUpdatesVolumeModel.getType
        // returns.
        super(1, context);
        mListener = listener;
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        HomeUpdatesVolumeModel mModel = (HomeUpdatesVolumeModel) model;
        HomeUpdatesVolumeViewHolder mHolder = (HomeUpdatesVolumeViewHolder) holder;
        mHolder.tvHomeUpdatesVolumeTitle.setText(mModel.getGeneratedTitle());
        // Loads the first thumbnail, or a fixed placeholder image address when the model has none.
        mHolder.sdvHomeUpdatesVolumeCover.setImageURI(
                mModel.thumbnails != null && mModel.thumbnails.size() > 0 ?
                        mModel.thumbnails.get(0) : "https://covers.example/images/thumb/a/ad/nopic.png/240px-nopic.png");

        if (mModel.teams != null && !mModel.teams.isEmpty()) {
            mHolder.tvHomeUpdatesVolumeTeam.setText(mModel.teams);
            mHolder.llUpdatesVolumeTeam.setVisibility(View.VISIBLE);
        } else {
            // An empty team row is removed from the layout, while an empty staff row below is only
            // made invisible and keeps its space.
            mHolder.llUpdatesVolumeTeam.setVisibility(View.GONE);
        }

        if (mModel.staff != null && !mModel.staff.isEmpty()) {
            mHolder.tvHomeUpdatesVolumeStaff.setText(mModel.staff);
            mHolder.llHomeUpdatesVolumeStaff.setVisibility(View.VISIBLE);
        } else {
            mHolder.llHomeUpdatesVolumeStaff.setVisibility(View.INVISIBLE);
        }

        int published = mModel.published, edited = mModel.edited,
                translated = mModel.translated, illustrated = mModel.illustrated;
        
        // Each counter's icon and number are shown only when the count is non-zero; the four
        // blocks differ only in which field and which pair of views they use.
        if (published != 0) {
            String text = String.valueOf(published);
            mHolder.tvHomeUpdatesTypePublished.setText(text);
            mHolder.sdvHomeUpdatesTypePublished.setVisibility(View.VISIBLE);
            mHolder.tvHomeUpdatesTypePublished.setVisibility(View.VISIBLE);
        } else {
            mHolder.sdvHomeUpdatesTypePublished.setVisibility(View.GONE);
            mHolder.tvHomeUpdatesTypePublished.setVisibility(View.GONE);
        }

        if (edited != 0) {
            String text = String.valueOf(edited);
            mHolder.tvHomeUpdatesTypeEdited.setText(text);
            mHolder.sdvHomeUpdatesTypeEdited.setVisibility(View.VISIBLE);
            mHolder.tvHomeUpdatesTypeEdited.setVisibility(View.VISIBLE);
        } else {
            mHolder.sdvHomeUpdatesTypeEdited.setVisibility(View.GONE);
            mHolder.tvHomeUpdatesTypeEdited.setVisibility(View.GONE);
        }

        if (translated != 0) {
            String text = String.valueOf(translated);
            mHolder.tvHomeUpdatesTypeTranslated.setText(text);
            mHolder.sdvHomeUpdatesTypeTranslated.setVisibility(View.VISIBLE);
            mHolder.tvHomeUpdatesTypeTranslated.setVisibility(View.VISIBLE);
        } else {
            mHolder.sdvHomeUpdatesTypeTranslated.setVisibility(View.GONE);
            mHolder.tvHomeUpdatesTypeTranslated.setVisibility(View.GONE);
        }

        if (illustrated != 0) {
            String text = String.valueOf(illustrated);
            mHolder.tvHomeUpdatesTypeIllustrated.setText(text);
            mHolder.sdvHomeUpdatesTypeIllustrated.setVisibility(View.VISIBLE);
            mHolder.tvHomeUpdatesTypeIllustrated.setVisibility(View.VISIBLE);
        } else {
            mHolder.sdvHomeUpdatesTypeIllustrated.setVisibility(View.GONE);
            mHolder.tvHomeUpdatesTypeIllustrated.setVisibility(View.GONE);
        }
        
        // Tapping the card opens VolumeActivity with the volume id and short name.
        mHolder.cvHomeUpdatesRoot.setOnClickListener(v ->
                VolumeActivity.start(((HomeFragment) mListener).context,
                        0,
                        0,
                        mModel.id,
                        mModel.shortName));
        
        // The project icon opens ProjectActivity for projectId, labelled with the same first title
        // shown on the card.
        mHolder.ivHomeUpdatesToProject.setOnClickListener(v ->
                ProjectActivity.start(((HomeFragment) mListener).context, 
                        0,
                        2,
                        mModel.projectId, 
                        mModel.getGeneratedTitle()));

        // Returning true consumes the long press, so the press does nothing and no click is
        // delivered after it.
        mHolder.cvHomeUpdatesRoot.setOnLongClickListener(v -> {
            return true;
        });
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new HomeUpdatesVolumeViewHolder(inflate(R.layout.item_home_updates_volume, parent));
    }

    /**
     * Declares no methods; the render relies only on the implementing object being a HomeFragment.
     */
    public interface Listener {
    }
}
