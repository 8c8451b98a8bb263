/*
 * Builds and runs the paged GraphQL search for the filter screen from the ComplexQuery held by the
 * hosting FilterActivity and the chosen sortIndex. Requests ask for 24 results at the current
 * pageNumber, run on the io scheduler and are observed on the main thread by a
 * ProjectVolumesObserver. Models, page number and sort index round-trip through the state bundle,
 * and the view is cast to FilterProjectsFragment to set its flags and widgets directly.
 */
package tl.novel.filter.projects;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Input;

import graphql.FilterProjectsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.filter.FilterActivity;
import tl.novel.filter.FilterProjectsListener;
import tl.novel.home.ProjectVolumesObserver;
import tl.novel.settings.SettingsProvider;

import type.Pageable;
import type.SearchFilter;
import type.Selector;
import type.Sort;
import type.SortOrder;

public class FilterProjectsPresenter extends BasicPresenter {
    /**
     * Saved as a parcelable list; set to null in onStopPresenter, after which clear skips the list
     * step.
     */
    public ArrayList mModels = new ArrayList();

    /**
     * Starts at 1 and is reset to 1 by clear.
     */
    public int pageNumber = 1;
    public FilterProjectsListener listener;

    /**
     * 0 or 1 selects descending order, any other value ascending.
     */
    public int sortIndex;

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        if (savedState != null) {
            mModels = savedState.getParcelableArrayList("BUNDLE_FILTERED_PROJECTS");
            pageNumber = savedState.getInt("pageNumber");
            sortIndex = savedState.getInt("sortIndex");

            ((FilterProjectsFragment) view).onFilteredPageLoaded(mModels, 0, mModels.size());

            // A restored list shorter than the page size of 24 is treated as the last page: 20
            // models set isLastPage, 30 leave it unchanged.
            if (mModels.size() < 24) {
                FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
                filterProjectsFragment.isLastPage = true;
                filterProjectsFragment.srlProjects.setRefreshing(false);
            }
        } else {
            // With no saved state nothing is loaded here; the view is only put into its idle
            // state.
            FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
            filterProjectsFragment.pbProjects.setVisibility(View.GONE);
            filterProjectsFragment.srlProjects.setRefreshing(false);
            filterProjectsFragment.isLoading = false;
        }
    }

    @Override
    public void onSavePresenterState(@NonNull Bundle outState) {
        outState.putParcelableArrayList("BUNDLE_FILTERED_PROJECTS", mModels);
        outState.putInt("pageNumber", pageNumber);
        outState.putInt("sortIndex", sortIndex);
    }

    public FilterProjectsPresenter(FilterProjectsView view) {
        super(view);
    }

    public final void clear() {
        if (mModels != null) {
            // The size is taken before clearing so the removal notice covers every old row, e.g.
            // 48 models give notifyItemRangeRemoved(0, 48).
            int size = mModels.size();
            mModels.clear();
            FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
            if (filterProjectsFragment.aaProjects != null) {
                filterProjectsFragment.aaProjects.notifyItemRangeRemoved(0, size);
            }
        }
        pageNumber = 1;
        FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
        filterProjectsFragment.isLastPage = false;
        filterProjectsFragment.isLoading = false;
    }

    public final void loadProjects() {
        // The listener is cast to FilterActivity to reach its query, so a listener of another type
        // throws ClassCastException.
        if (listener == null) return;

        ComplexQuery complexQuery = ((FilterActivity) listener).complexQuery;

        // With no query the list is emptied and the view returned to idle instead of sending a
        // request.
        if (complexQuery == null) {
            clear();

            FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
            filterProjectsFragment.pbProjects.setVisibility(View.GONE);
            filterProjectsFragment.srlProjects.setRefreshing(false);
            filterProjectsFragment.isLoading = false;
            return;
        } else {
            FilterProjectsFragment filterProjectsFragment = (FilterProjectsFragment) this.view;
            filterProjectsFragment.srlProjects.setRefreshing(true);
        }

        // The sort fields list holds only the value author, sent along with the relevance sort
        // below.
        ArrayList sortFields = new ArrayList(1);
        sortFields.add("author");

        // Sort indexes 0 and 1 sort descending, the rest ascending
        boolean desc = sortIndex == 0 || sortIndex == 1;

        // Example: sortIndex 2 gives ASC, pageNumber 3 asks for page 3 of 24 results, and the
        // languages are the language of Constants.LOCALE plus "*".
        Single call = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new FilterProjectsQuery(Selector.builder()
                                .id(SettingsProvider.instance.getSection())
                                .build(),
                        Pageable.builder()
                                .pageSize(24)
                                .pageNumber(pageNumber)
                                .build(),
                        Input.fromNullable(sortFields),
                        Arrays.asList(Constants.LOCALE.getLanguage(), "*"),
                        SettingsProvider.instance.getGeneralThumbSize(),
                        Input.fromNullable(Sort.builder()
                                .sortBy("relevance")
                                .sortOrder(Input.fromNullable(desc ? SortOrder.DESC : SortOrder.ASC))
                                .build()),
                        Input.fromNullable(SearchFilter.builder()
                                // An empty query is sent as no query
                                .query(complexQuery.query != null && complexQuery.query.isEmpty() ? null : complexQuery.query)
                                .genres(Input.fromNullable(complexQuery.genresIds))
                                .members(Input.fromNullable(complexQuery.membersIds))
                                .build())))
                        .toBuilder()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The observer joins compositeDisposable only when that exists, so the subscription is
        // disposed with the presenter's other work.
        ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 1);

        call.subscribe(observer);

        if (compositeDisposable != null)
            compositeDisposable.add(observer);
    }

    @Override
    public void onStopPresenter() {
        // A later onSavePresenterState then stores null.
        mModels = null;
    }
}
