/*
 * Supplies one project's volume list to an adaptive adapter. onCreatePresenter either restores
 * mModels from saved state or starts a GraphQL query for the project's sub-projects, whose result
 * goes to a ProjectVolumesObserver. onSavePresenterState writes the list back under the same key,
 * onStopPresenter drops it, and onGetItem and onGetSize read it for the adapter.
 */
package tl.novel.project.volumes;

import android.os.Bundle;

import graphql.ProjectSubProjectsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;

import type.Selector;

public class ProjectVolumesPresenter extends BasicPresenter implements AdaptiveBinder {

    public final int projectId;
    public final String fullUrl;
    public final int thumbSize;
    /**
     * Null before creation and after stop; onGetSize treats null as an empty list.
     */
    public ArrayList mModels;

    public ProjectVolumesPresenter(ProjectVolumesView view, int projectId, String fullUrl, int thumbSize) {
        super(view);
        this.projectId = projectId;
        this.fullUrl = fullUrl;
        this.thumbSize = thumbSize;
    }

    @Override
    public void onCreatePresenter(Bundle data) {
        if (data != null) {
            this.mModels = data.getParcelableArrayList("BUNDLE_PROJECT_VOLUMES");
        }
        // Runs both on a fresh start and when the bundle lacks the list, so a query is sent only
        // when no saved models exist.
        if (this.mModels == null) {
            this.mModels = new ArrayList();
            int top = this.projectId;
            String name = this.fullUrl;
            int qi = this.thumbSize;
            // The query asks for the language of Constants.LOCALE together with "*".
            List langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
            Objects.requireNonNull(langs, "langs == null");
            // The query runs on the io scheduler, and its result is delivered to the observer on
            // the Android main thread.
            Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new ProjectSubProjectsQuery(ComplexQueryRx.buildSelector(top, Selector.builder(), name), langs, qi)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 5);
            single.subscribeWith(observer);
            addSubscription(observer);
        }
    }

    @Override
    public void onSavePresenterState(Bundle data) {
        if (this.mModels != null) {
            data.putParcelableArrayList("BUNDLE_PROJECT_VOLUMES", this.mModels);
        }
    }

    @Override
    public void onStopPresenter() {
        this.mModels = null;
    }

    @Override
    public AdaptiveModel onGetItem(int position) {
        return (AdaptiveModel) this.mModels.get(position);
    }

    @Override
    public int onGetSize() {
        return this.mModels != null ? this.mModels.size() : 0;
    }

}
