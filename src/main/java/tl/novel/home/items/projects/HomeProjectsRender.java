/*
 * Draws a home shelf row: a heading plus a horizontal RecyclerView whose items come from the row's
 * HomeProjectsModel. Each bind builds a fresh nested adapter with an item render that forwards
 * taps to the listener given here.
 */
package tl.novel.home.items.projects;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.home.items.projects.item.HomeProjectsItemRender;

public class HomeProjectsRender extends AdaptiveRender {

    public final Context mContext;
    public final HomeProjectsItemRender.Listener mListener;
    /**
     * One pool is shared by every shelf this render binds, so item holders scrolled off one shelf
     * can be reused by another.
     */
    public final RecyclerView.RecycledViewPool mPool;

    public HomeProjectsRender(Context c, HomeProjectsItemRender.Listener l) {
        super(2, c);
        mContext = c;
        mListener = l;
        mPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        HomeProjectsModel hpModel = (HomeProjectsModel) model;
        HomeProjectsViewHolder hpHolder = (HomeProjectsViewHolder) holder;
        if (hpModel.id == 0){
            hpHolder.tvHomeProjects.setText(mContext.getString(R.string.home_recommended));
        } else {
            hpHolder.tvHomeProjects.setText(mContext.getString(R.string.home_popular));
        }
        // A new adapter is made on each bind, so a recycled shelf holder shows the newly bound
        // model's items rather than the previous model's.
        AdaptiveAdapter adapter = new AdaptiveAdapter(hpModel);
        adapter.registerRender(new HomeProjectsItemRender(mContext, mListener));
        hpHolder.rvHomeProjects.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        hpHolder.rvHomeProjects.setAdapter(adapter);
        hpHolder.rvHomeProjects.setRecycledViewPool(mPool);
        // Turning off nested scrolling keeps the inner horizontal list from taking part in the
        // parent's nested scrolling.
        hpHolder.rvHomeProjects.setNestedScrollingEnabled(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        return new HomeProjectsViewHolder(inflate(R.layout.item_home_projects, container));
    }

}
