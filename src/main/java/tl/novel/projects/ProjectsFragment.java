/*
 * Shows the main screen's project tab or favorites tab as a paged grid of project cards. The
 * presenter owns the loaded models (mModels) and the page counter. The scroll listener requests
 * the next page, and the presenter reports back through onProjectsPageLoaded or
 * onShowErrorMessage, both of which clear the loading state. A pull to refresh or a new sort order
 * empties the list and reloads it starting from page 1.
 */
package tl.novel.projects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import graphql.FavoritesQuery$Data$1;

import java.time.LocalDateTime;
import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.Constants;
import tl.novel.main.MainActivity;
import tl.novel.project.ProjectActivity;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.projects.item.ProjectsItemRender;
import tl.novel.reader.ReaderScrollListener;
import tl.novel.settings.SettingsProvider;
import tl.novel.widgets.TintedProgressBar;

/** Вкладки ПРОЕКТЫ и ИЗБРАННОЕ главного экрана */
public class ProjectsFragment extends BasicFragment<ProjectsPresenter>
        implements ProjectsView,
        SwipeRefreshLayout.OnRefreshListener,
        ProjectsItemRender.Listener {
    public RecyclerView rvProjects;
    public TintedProgressBar pbProjects;
    public SwipeRefreshLayout srlProjects;
    /**
     * Null until the view is created and again after onAfterDestroy, so callbacks check it before
     * sending notifications.
     */
    public AdaptiveAdapter aaProjects;
    /** Список избранных проектов пользователя, иначе - все проекты раздела */
    public boolean isFavorites;
    /**
     * isLoading stops the scroll listener from requesting a second page while one is still
     * loading; isLastPage stops it from requesting any more pages at all.
     */
    public boolean isLoading, isLastPage;
    /** Индекс сортировки в ProjectsPresenter.SORT_BY */
    public int sortIndex;

    /**
     * Kind 2 tells the shared scroll listener to cast its fragment to ProjectsFragment.
     */
    public final RecyclerView.OnScrollListener scrollListener = new ReaderScrollListener(this, 2);

    /**
     * The flag goes into the arguments so it survives re-creation of the fragment; onCreate reads
     * it back, and false is the default.
     */
    public static ProjectsFragment newInstance(boolean isFavorites) {
        ProjectsFragment fragment = new ProjectsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFavorites", isFavorites);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProjectsPresenter onGetPresenterInstance() {
        return new ProjectsPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFavorites = args.getBoolean("isFavorites", false);
        // The starting sort comes from the saved setting, so both tabs share the last choice the
        // user made.
        sortIndex = SettingsProvider.instance.projectsSort;
        setHasOptionsMenu(true);
    }

    /**
     * Tab id 2 is the favorites tab and tab id 1 is the projects tab; the same mapping is passed
     * to ProjectActivity.start.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // страницы вне экрана тоже получают меню: сортировка только на своей вкладке
        if (((MainActivity) requireActivity()).bottomId == (isFavorites ? 2 : 1))
            inflater.inflate(R.menu.projects_top_bar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning false for any other item lets other handlers process it.
        if (item.getItemId() != R.id.iProjectsSort) return false;
        new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.projects_sort)
                .setSingleChoiceItems(R.array.projects_sort_by, sortIndex, (dialog, i) -> {
                    // The choice is saved before the list reloads, so the new sort is what the
                    // presenter and later fragments read.
                    SettingsProvider.instance.setProjectsSort(i);
                    sortIndex = i;
                    onRefresh();
                    dialog.dismiss();
                })
                .show();
        return true;
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {
    }

    @Override
    public View onCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projects, container, false);

        rvProjects = view.findViewById(R.id.rvProjects);
        pbProjects = view.findViewById(R.id.pbProjects);
        srlProjects = view.findViewById(R.id.srlProjects);

        // The number of columns comes from a resource, so it can vary with the screen
        // configuration.
        rvProjects.setLayoutManager(new GridLayoutManager(context, getResources().getInteger(R.integer.projects_columns)));

        // The adapter is only created when a presenter exists; the insert and remove notifications
        // elsewhere assume its items are presenter.mModels.
        if (presenter != null)
            aaProjects = new AdaptiveAdapter(new FavoritesQuery$Data$1(presenter, 0));

        if (aaProjects != null)
            aaProjects.registerRender(new ProjectsItemRender(context, LocalDateTime.now(Constants.LOCAL_ZONE_ID), this));

        rvProjects.setAdapter(aaProjects);
        rvProjects.addOnScrollListener(scrollListener);

        srlProjects.setOnRefreshListener(this);

        return view;
    }

    /** Страница проектов добавлена в presenter.mModels на позиции [start, end) */
    public void onProjectsPageLoaded(ArrayList models, int start, int end) {
        // The range is half-open; for example, start 20 and end 40 inserts 20 items at position
        // 20.
        if (aaProjects != null)
            aaProjects.notifyItemRangeInserted(start, end - start);

        pbProjects.setVisibility(View.GONE);
        srlProjects.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onShowErrorMessage(String msg) {
        // A null message skips the toast but still clears the loading state, which lets paging
        // start again.
        if (msg != null) onShowErrorMessage(msg, 2000, null, null);

        pbProjects.setVisibility(View.GONE);
        srlProjects.setRefreshing(false);
        isLoading = false;
    }

    /** Загрузить список заново с первой страницы */
    @Override
    public void onRefresh() {
        if (srlProjects != null && presenter != null && aaProjects != null) {
            // The list is no longer treated as finished, so scrolling can load further pages after
            // the refresh.
            isLastPage = false;
            srlProjects.setRefreshing(true);
            if (presenter.mModels != null) {
                // The size is read before the list is cleared; for example, 40 loaded items are
                // reported as the removed range from 0 to 40.
                int size = presenter.mModels.size();
                presenter.mModels.clear();
                aaProjects.notifyItemRangeRemoved(0, size);
            }
            // The refresh always restarts at page 1, whatever page scrolling had reached.
            presenter.pageNumber = 1;
            presenter.loadProjects();
        }
    }

    @Override
    public void onProjectCardClicked(@NonNull ProjectsItemModel model) {
        // The first argument is 2 on the favorites tab and 1 otherwise, matching the tab ids.
        ProjectActivity.start(context, isFavorites ? 2 : 1, 0, model.id, model.getGeneratedTitle());
    }

    @Override
    public void onAfterDestroy() {
        // Drops the view references after the view is destroyed; onRefresh and
        // onProjectsPageLoaded check aaProjects, so late callbacks do not touch it.
        aaProjects = null;
        rvProjects = null;

        srlProjects.setOnRefreshListener(null);
        srlProjects = null;
    }
}
