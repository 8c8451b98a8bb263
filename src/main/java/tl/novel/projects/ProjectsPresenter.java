/*
 * Builds and sends a paged GraphQL query for a list of projects. It picks the current user's
 * favorites query or the general projects query by the fragment's isFavorites flag, and hands the
 * reply to a ProjectsPresenterObserver that appends results to mModels. Both branches take the
 * sort index from the fragment, ask for 24 items of page pageNumber, run the request on the IO
 * scheduler and deliver results on the Android main thread. mModels and pageNumber are saved to
 * and restored from the Bundle, so a recreated screen redraws its list without a new request. The
 * view must be a ProjectsFragment, since loading and restoring cast it.
 */
package tl.novel.projects;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Input;

import graphql.FavoritesQuery;
import graphql.ProjectsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.settings.SettingsProvider;

import type.Pageable;
import type.Pageable$Builder;
import type.Selector;
import type.Selector$Builder;
import type.Sort;
import type.Sort$Builder;
import type.SortOrder;

public class ProjectsPresenter extends BasicPresenter {

    /**
     * Server sort keys indexed by the fragment's sortIndex; indexes 0 and 1 are sorted descending,
     * so the position of each key matters.
     */
    public static final String[] SORT_BY = {"popularity", "last_update", "alphabetical", "relevance"};

    /**
     * Projects loaded so far across pages; the observer appends to it and reports the new range,
     * and it is null after onStopPresenter until onCreatePresenter assigns it again.
     */
    public ArrayList<ProjectsItemModel> mModels    = new ArrayList<>();
    /**
     * Page requested by loadProjects, starting at 1 and carried across recreation through the
     * saved Bundle.
     */
    public       int                    pageNumber = 1;

    public ProjectsPresenter(@NonNull ProjectsView view) {
        super(view);
    }

    public final void loadProjects() {
        String[] sortBy;
        boolean asc;
        int section;

        // Favorites branch: same request shape as the else branch, but it sends FavoritesQuery and
        // tags the observer KIND_FAVORITES so the reply is read as favorites data.
        if (((ProjectsFragment) view).isFavorites) {
            ArrayList<String> personFields = new ArrayList<>(1);
            personFields.add("author");

            sortBy = SORT_BY;
            int sortIndex = ((ProjectsFragment) view).sortIndex;
            // 'popularity' and 'last_update' are sorted descending, the rest ascending
            asc = sortIndex != 0 && sortIndex != 1;

            final SettingsProvider settings = SettingsProvider.instance;
            // An unauthorized user has nsfw cleared on the shared SettingsProvider instance, so
            // the next line uses section 4; the cleared flag stays set for every other reader of
            // that instance.
            if (!settings.isAuthorized()) settings.nsfw = false;
            section = settings.nsfw ? settings.getSection() : 4;

            Selector$Builder selectorBuilder = Selector.builder();
            selectorBuilder.id(section);
            Pageable$Builder pageableBuilder = Pageable.builder();
            pageableBuilder.pageSize(24);
            pageableBuilder.pageNumber(pageNumber);
            // Languages sent with the query are the language of Constants.LOCALE followed by the
            // wildcard "*", e.g. ["en", "*"].
            List<String> langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
            Sort$Builder sortBuilder = Sort.builder();
            // Example: sortIndex 2 gives "alphabetical" with ASC; an index outside 0..3 throws
            // ArrayIndexOutOfBoundsException.
            sortBuilder.sortBy = sortBy[sortIndex];
            sortBuilder.sortOrder(asc ? SortOrder.ASC : SortOrder.DESC);
            Objects.requireNonNull(langs, "langs == null");

            // The Apollo call is wrapped into a Single; subscribeOn runs it on the IO pool and
            // observeOn delivers onSuccess and onError on the main thread, where the observer
            // touches the fragment's views.
            Single observable =
                ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(
                    new FavoritesQuery(selectorBuilder.build(), pageableBuilder.build(),
                        Input.fromNullable(personFields), langs, settings.getGeneralThumbSize(),
                        Input.fromNullable(sortBuilder.build()))).toBuilder())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ProjectsPresenterObserver observer =
                new ProjectsPresenterObserver(this, ProjectsPresenterObserver.KIND_FAVORITES);
            observable.subscribeWith(observer);
            // The observer is itself the Disposable, so it is what gets passed to addSubscription.
            addSubscription(observer);
        } else {
            ArrayList<String> personFields = new ArrayList<>(1);
            personFields.add("author");

            sortBy = SORT_BY;
            int sortIndex = ((ProjectsFragment) view).sortIndex;
            // 'popularity' and 'last_update' are sorted descending, the rest ascending
            asc = sortIndex != 0 && sortIndex != 1;

            final SettingsProvider settings = SettingsProvider.instance;
            // The general list uses the configured section directly, without the authorization
            // check of the favorites branch.
            section = settings.getSection();

            Selector$Builder selectorBuilder = Selector.builder();
            selectorBuilder.id(section);
            Pageable$Builder pageableBuilder = Pageable.builder();
            pageableBuilder.pageSize(24);
            pageableBuilder.pageNumber(pageNumber);
            List<String> langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
            Sort$Builder sortBuilder = Sort.builder();
            sortBuilder.sortBy = sortBy[sortIndex];
            sortBuilder.sortOrder(asc ? SortOrder.ASC : SortOrder.DESC);
            Objects.requireNonNull(langs, "langs == null");

            Single observable =
                ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(
                    new ProjectsQuery(selectorBuilder.build(), pageableBuilder.build(),
                        Input.fromNullable(personFields), langs, settings.getGeneralThumbSize(),
                        Input.fromNullable(sortBuilder.build()))).toBuilder())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ProjectsPresenterObserver observer =
                new ProjectsPresenterObserver(this, ProjectsPresenterObserver.KIND_ALL);
            observable.subscribeWith(observer);
            addSubscription(observer);
        }
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        // A fresh start requests a page; a recreation restores the list and page number instead of
        // querying again.
        if (savedInstanceState == null) {
            loadProjects();
        } else {
            mModels = savedInstanceState.getParcelableArrayList("BUNDLE_PROJECTS");
            // Bundle.getInt returns 0 for a missing key, so a Bundle without "pageNumber" restores
            // page 0, not 1.
            pageNumber = savedInstanceState.getInt("pageNumber");

            // Если модели не были переданы, то следует создать новый пустой массив
            if (mModels == null) mModels = new ArrayList<>();

            ((ProjectsFragment) view).onProjectsPageLoaded(mModels, 0, mModels.size());
        }
    }

    @Override
    public void onStopPresenter() {
        // If state is saved after this call, only the page number is written and a later restore
        // starts with an empty list.
        mModels = null;
    }

    @Override
    public void onSavePresenterState(@NonNull Bundle outState) {
        // Сохраняем текущий список проектов и номер страницы
        if (mModels != null) {
            outState.putParcelableArrayList("BUNDLE_PROJECTS", mModels);
        }
        outState.putInt("pageNumber", pageNumber);
    }
}
