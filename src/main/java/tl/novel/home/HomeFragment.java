/*
 * Shows the home screen as a pull-to-refresh list whose rows live in HomePresenter.mModels and are
 * drawn by an AdaptiveAdapter. The fragment inflates the layout, registers three item renders, and
 * attaches a ScrollListener that asks for the next updates page near the end of the list. The
 * presenter and its observers call back into onUpdatesPageInserted, onProjectsItemInserted and
 * onShowErrorMessage. Each callback hides the progress bar, stops the refresh spinner and clears
 * isLoading. A pull-to-refresh empties the shared list and reruns both project-list requests and
 * the updates request from page 1.
 */
package tl.novel.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.home.items.date.HomeUpdatesDateRender;
import tl.novel.home.items.projects.HomeProjectsRender;
import tl.novel.home.items.projects.item.HomeProjectsItemRender;
import tl.novel.home.items.volume.HomeUpdatesVolumeRender;
import tl.novel.project.ProjectActivity;
import tl.novel.widgets.TintedProgressBar;

public class HomeFragment extends BasicFragment<HomePresenter> implements HomeView, SwipeRefreshLayout.OnRefreshListener,
                                                                          HomeUpdatesVolumeRender.Listener, HomeProjectsItemRender.Listener {
    
    public SwipeRefreshLayout srlHome;
    public RecyclerView rvHome;
    public TintedProgressBar pbHome;
    
    public AdaptiveAdapter aaHome;
    
    /**
     * Guards against duplicate page requests: ScrollListener sets it to true before loading, and
     * each insert or error callback here sets it back to false.
     */
    public boolean isLoading = false;
    /**
     * Stays false until the first updates page arrives, so ScrollListener won't request page 2
     * before page 1 has been shown.
     */
    public boolean haveUpdates = false;
    
    @Nullable
    @Override
    public View onCreatedView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        /** Init views */
        srlHome = view.findViewById(R.id.srlHome);
        rvHome = view.findViewById(R.id.rvHome);
        pbHome = view.findViewById(R.id.pbHome);
        /** Init listeners */
        srlHome.setOnRefreshListener(this);
        /** Init presenter */
        if (presenter != null) {
            // The presenter is the adapter's data source through AdaptiveBinder
            // (onGetSize/onGetItem), so the adapter and the scroll listener are only built when a
            // presenter exists.
            aaHome = new AdaptiveAdapter(presenter);
            aaHome.registerRender(new HomeUpdatesDateRender(context, 0));
            aaHome.registerRender(new HomeUpdatesVolumeRender(context, this));
            aaHome.registerRender(new HomeProjectsRender(context, this));
            final LinearLayoutManager llmHome = new LinearLayoutManager(context);
            rvHome.setLayoutManager(llmHome);
            rvHome.setAdapter(aaHome);
            // Listener type 0 selects the home-updates paging branch in ScrollListener, which
            // shares llmHome to find the last visible row.
            rvHome.addOnScrollListener(new ScrollListener(this, llmHome, 0));
        }
        return view;
    }
    
    @Override
    public HomePresenter onGetPresenterInstance() {
        return new HomePresenter(this);
    }
    
    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {
    }
    
    @Override
    public void onAfterDestroy() {
        // Drops the view and adapter references once the fragment's view is gone.
        aaHome = null;
        pbHome = null;
        rvHome = null;
    }
    
    public String getExceptionMessage() {
        return getString(R.string.err_updates_exception);
    }
    
    /** Методы для отображения данных в адаптере */
    public void onUpdatesPageInserted(int start, int count) {
        pbHome.setVisibility(View.GONE);
        if (srlHome != null) srlHome.setRefreshing(false);
        aaHome.notifyItemRangeInserted(start, count);
        isLoading = false;
        haveUpdates = true;
    }
    
    /** Method to display the projects list */
    public void onProjectsItemInserted(int index, int start, int count) {
        pbHome.setVisibility(View.GONE);
        if (srlHome != null) srlHome.setRefreshing(false);
        // A whole recommended or popular list sits in one HomeProjectsModel row, so exactly one
        // row is announced at index.
        aaHome.notifyItemRangeInserted(index, 1);
        isLoading = false;
    }
    
    /** Обновление контента внутри списка */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            if (presenter.mModels != null) {
                // The old size is read before clear() so the adapter is told how many rows
                // vanished. When mModels is null (after onStopPresenter) a new list is created
                // instead.
                final int oldSize = presenter.mModels.size();
                presenter.mModels.clear();
                if (aaHome != null) aaHome.notifyItemRangeRemoved(0, oldSize);
            }
            else {
                presenter.mModels = new ArrayList<>(2);
            }
            /** Обновить информацию */
            presenter.updatesHeaderInserted = false;
            presenter.pageNumber = 1;
            // Indices 0 and 1 select "recommended" and "popular" in
            // HomePresenter.PROJECT_LISTS_TYPES.
            presenter.loadProjectsList(0);
            presenter.loadProjectsList(1);
            presenter.loadAllUpdates();
        }
    }
    
    /** Открыть проект из списков рекомендуемых/популярных */
    @Override
    public void onProjectsItemClick(int id, List titles) {
        // The first title is used as the project's display title; an empty titles list would throw
        // IndexOutOfBoundsException here.
        ProjectActivity.start(context, 0, 0, id, (String) titles.get(0));
    }
    
    @Override
    public void onShowErrorMessage(@NonNull String message) {
        // Ending the pending load here lets a later scroll retry the same page; haveUpdates keeps
        // its value.
        super.onShowErrorMessage(message, 2000, null, null);
        pbHome.setVisibility(View.GONE);
        if (srlHome != null) srlHome.setRefreshing(false);
        isLoading = false;
    }
}
