/*
 * Holds the list of update models for the project updates screen and fetches them page by page
 * through a GraphQL query. It also acts as the AdaptiveBinder, so the adapter reads items and the
 * count straight from mModels. The list, page number and filter index are saved to the state
 * bundle and restored from it. A fresh load starts only when no saved list exists. Results go to a
 * ProjectVolumesObserver, which is registered as a subscription of this presenter.
 */
package tl.novel.project.updates;

import android.os.Bundle;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;

import graphql.ProjectUpdatesQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;

import type.Pageable;
import type.Pageable$Builder;
import type.Selector;

public class ProjectUpdatesPresenter extends BasicPresenter
        implements AdaptiveBinder {

    /**
     * Null after onStopPresenter; onGetSize treats null as an empty list, but onGetItem does not
     * check for it.
     */
    public ArrayList mModels;

    public final int projectId;
    public final String fullUrl;

    /**
     * Starts at 1 and is raised by the fragment before each following page request.
     */
    public int pageNumber = 1;
    public int filterIndex = 0;

    public ProjectUpdatesPresenter(ProjectUpdatesView view, int projectId, String fullUrl) {
        super(view);
        this.projectId = projectId;
        this.fullUrl = fullUrl;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mModels = savedInstanceState.getParcelableArrayList("BUNDLE_PROJECT_UPDATES");

            pageNumber = savedInstanceState.getInt("pageNumber");
            filterIndex = savedInstanceState.getInt("filterIndex");
        }

        if (mModels == null) {
            mModels = new ArrayList();
            // A restored list skips the network load, so recreating the screen does not fetch the
            // pages again.
            loadProjectUpdates();
        }
    }

    public void loadProjectUpdates() {
        ApolloClient apolloClient = GraphQLModule.apolloClient;
        Selector selector = ComplexQueryRx.buildSelector(projectId, Selector.builder(), fullUrl);
        Pageable$Builder pageableBuilder = Pageable.builder();
        // The page size is fixed at 24, so page N requests items from (N-1)*24 onward.
        pageableBuilder.pageSize(24);
        pageableBuilder.pageNumber(pageNumber);
        Input pageable = Input.fromNullable(pageableBuilder.build());

        Single single = ComplexQueryRx.toSingle(
                apolloClient.query(new ProjectUpdatesQuery(selector, pageable)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ProjectVolumesObserver observer = new ProjectVolumesObserver(ProjectUpdatesPresenter.this, 4);
        single.subscribeWith(observer);
        // Registering the observer lets the base presenter manage the request's lifetime.
        addSubscription(observer);
    }

    // AdaptiveBinder
    @Override
    public AdaptiveModel onGetItem(int position) {
        return (AdaptiveModel) mModels.get(position);
    }

    @Override
    public int onGetSize() {
        return mModels != null ?
                mModels.size() : 0;
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        if (mModels != null) {
            // The page counters are saved only together with the list; without the list, a restore
            // starts again from page 1.
            outState.putParcelableArrayList("BUNDLE_PROJECT_UPDATES", mModels);

            outState.putInt("pageNumber", pageNumber);
            outState.putInt("filterIndex", filterIndex);
        }
    }

    @Override
    public void onStopPresenter() {
        this.mModels = null;
    }
}
