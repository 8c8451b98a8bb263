/*
 * Fires the next page load of a projects list once the user scrolls down near its end. It reads
 * the fragment's isLoading and isLastPage flags, sets isLoading, increments the presenter's
 * pageNumber and calls loadProjects; the fragment clears isLoading when that page or an error
 * arrives.
 */
package tl.novel.reader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.basic.BasicFragment;
import tl.novel.filter.projects.FilterProjectsFragment;
import tl.novel.projects.ProjectsFragment;

/**
 * Слушатель прокрутки списков проектов: у конца списка подгружает следующую страницу.
 * kind: 2 - ProjectsFragment, 3 - FilterProjectsFragment.
 */
public class ReaderScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;
    @NonNull
    public final BasicFragment fragment;

    public ReaderScrollListener(@NonNull BasicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and layout passes with no movement (dy 0) never load anything.
        if (dy <= 0) return;
        final LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (llm == null) return;
        /** До конца списка осталось меньше пяти элементов */
        final boolean nearEnd = llm.getItemCount() <= llm.findLastVisibleItemPosition() + 5;
        // For example, with 20 items and item 15 as the last visible one, 20 <= 15 + 5, so the
        // next page loads.
        if (!nearEnd) return;
        switch (kind) {
            case 2: {
                final ProjectsFragment projectsFragment = (ProjectsFragment) fragment;
                if (!projectsFragment.isLoading && !projectsFragment.isLastPage && projectsFragment.presenter != null) {
                    // The flag is set before the request, so further scroll events during loading
                    // are ignored.
                    projectsFragment.isLoading = true;
                    projectsFragment.srlProjects.setRefreshing(true);
                    // The page is incremented before the call, so loadProjects fetches the page
                    // after the last one loaded.
                    projectsFragment.presenter.pageNumber++;
                    projectsFragment.presenter.loadProjects();
                }
                break;
            }
            default: {
                // Any kind other than 2 casts to FilterProjectsFragment; this branch does not show
                // a refresh spinner.
                final FilterProjectsFragment filterFragment = (FilterProjectsFragment) fragment;
                if (!filterFragment.isLoading && !filterFragment.isLastPage && filterFragment.presenter != null) {
                    filterFragment.isLoading = true;
                    filterFragment.presenter.pageNumber++;
                    filterFragment.presenter.loadProjects();
                }
                break;
            }
        }
    }
}
