/*
 * Draws one project tile inside a home shelf: the cover image from its URL and the first title.
 * Taps on the tile are reported to a Listener with the project id and its full title list.
 */
package tl.novel.home.items.projects.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;

public class HomeProjectsItemRender extends AdaptiveRender {

    public final Listener mListener;

    public HomeProjectsItemRender(Context c, Listener l) {
        super(4, c);
        this.mListener = l;
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        HomeProjectsItemModel hpModel = (HomeProjectsItemModel) model;
        HomeProjectsItemViewHolder hpHolder = (HomeProjectsItemViewHolder) holder;
        hpHolder.sdvHomeProjectsCover.setImageURI(hpModel.coverUrl);
        // Shows the first title, which is the last Russian title found when there is one, and the
        // main title otherwise.
        hpHolder.tvHomeProjectsTitle.setText(hpModel.titles.get(0));
        hpHolder.flHomeProjectRoot.setOnClickListener(view -> {
            mListener.onProjectsItemClick(hpModel.id, hpModel.titles);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        return new HomeProjectsItemViewHolder(inflate(R.layout.item_home_projects_item, container));
    }

    /**
     * Receives the project id and the whole ordered titles list, not just the title shown on the
     * tile.
     */
    public interface Listener {
        void onProjectsItemClick(int id, List titles);
    }

}
