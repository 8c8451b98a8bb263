/*
 * Shows the filtered project list in a RecyclerView with pull-to-refresh, while
 * FilterProjectsPresenter fetches pages and reports back through onFilteredPageLoaded or
 * onShowErrorMessage. The presenter gets the hosting context as its FilterProjectsListener, and
 * the adapter is built around that presenter. Each finished load or error hides the progress bar,
 * stops the refresh spinner and clears isLoading, which is saved before the presenter state and
 * read back in onCreate.
 */
package tl.novel.filter.projects;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import graphql.FavoritesQuery$Data$1;

import java.time.LocalDateTime;

import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.Constants;
import tl.novel.filter.FilterProjectsListener;
import tl.novel.project.ProjectActivity;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.projects.item.ProjectsItemRender;
import tl.novel.reader.ReaderScrollListener;
import tl.novel.widgets.TintedProgressBar;

public class FilterProjectsFragment extends BasicFragment<FilterProjectsPresenter>
        implements FilterProjectsView,
        SwipeRefreshLayout.OnRefreshListener,
        ProjectsItemRender.Listener {
    public RecyclerView rvProjects;
    public TintedProgressBar pbProjects;
    public SwipeRefreshLayout srlProjects;
    public AdaptiveAdapter aaProjects;
    public LinearLayoutManager llmFilter;
    /**
     * isLoading marks a request in flight; isLastPage is set when a restored list holds fewer than
     * a full page of 24, and reset on refresh or clear.
     */
    public boolean isLoading, isLastPage;

    public final RecyclerView.OnScrollListener scrollListener = new ReaderScrollListener(this, 3);

    @Override
    public FilterProjectsPresenter onGetPresenterInstance() {
        FilterProjectsPresenter presenter = new FilterProjectsPresenter(this);
        try {
            // A host that does not implement FilterProjectsListener leaves listener null, and
            // loadProjects then returns without sending a request.
            presenter.listener = (FilterProjectsListener) context;
        } catch (ClassCastException ne) {
            Log.e("onAttach", "Using FilterProjectsPresenter without FilterProjectsListener impl!");
        }
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            isLoading = savedInstanceState.getBoolean("isLoading", false);
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {
        outState.putBoolean("isLoading", isLoading);
    }

    @Override
    public View onCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projects, container, false);

        rvProjects = view.findViewById(R.id.rvProjects);
        pbProjects = view.findViewById(R.id.pbProjects);
        srlProjects = view.findViewById(R.id.srlProjects);

        rvProjects.setLayoutManager(new GridLayoutManager(context, getResources().getInteger(R.integer.projects_columns)));

        // The adapter is only created when a presenter exists; otherwise aaProjects stays null and
        // the render registration below is skipped.
        if (presenter != null)
            aaProjects = new AdaptiveAdapter(new FavoritesQuery$Data$1(presenter, 1));

        if (aaProjects != null)
            aaProjects.registerRender(new ProjectsItemRender(context, LocalDateTime.now(Constants.LOCAL_ZONE_ID), this));

        // Setting llmFilter replaces the grid manager from above, so the list ends up laid out by
        // this linear manager.
        llmFilter = new LinearLayoutManager(context);

        rvProjects.setLayoutManager(llmFilter);
        rvProjects.setAdapter(aaProjects);
        rvProjects.addOnScrollListener(scrollListener);

        srlProjects.setOnRefreshListener(this);

        return view;
    }

    /**
     * The inserted count is end minus start, so restoring 48 saved models with start 0 and end 48
     * inserts 48 rows at position 0; modelPage itself is not read.
     */
    public void onFilteredPageLoaded(List modelPage, int start, int end) {
        if (aaProjects != null)
            aaProjects.notifyItemRangeInserted(start, end - start);

        pbProjects.setVisibility(View.GONE);
        srlProjects.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onShowErrorMessage(String msg) {
        // A null message skips the popup but still resets the loading state below.
        if (msg != null) onShowErrorMessage(msg, 2000, null, null);

        pbProjects.setVisibility(View.GONE);
        srlProjects.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onRefresh() {
        // Needs the view, presenter and adapter all present; clear resets pageNumber to 1, so the
        // following load asks for the first page again.
        if (srlProjects != null && presenter != null && aaProjects != null) {
            isLastPage = false;
            srlProjects.setRefreshing(true);
            presenter.clear();
            presenter.loadProjects();
        }
    }

    @Override
    public void onProjectCardClicked(@NonNull ProjectsItemModel model) {
        // The bottomId argument defaults to 1 when absent.
        ProjectActivity.start(context, this.args.getInt("bottomId", 1), 0, model.id, model.getGeneratedTitle());
    }

    @Override
    public void onAfterDestroy() {
        aaProjects = null;
        rvProjects = null;

        // The refresh listener is detached before the reference is dropped so the layout stops
        // calling back into this fragment.
        srlProjects.setOnRefreshListener(null);
        srlProjects = null;
    }
}
