/*
 * Loads a volume's requisites once and keeps the model across state saves. On creation it restores
 * the model from the saved bundle if present. Otherwise it sends a VolumeRequisitesQuery built
 * from the volume id and URL, with a ProjectVolumesObserver subscribed and passed to
 * addSubscription. The model is written to the bundle on save and dropped on stop.
 */
package tl.novel.volume.requisites;

import android.os.Bundle;

import graphql.VolumeRequisitesQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;

import type.Selector;

public class VolumeRequisitesDialogPresenter extends BasicPresenter {
    public final int volumeId;
    public final String fullUrl;

    /**
     * The fragment reads this in onCreateView to show data that is already available.
     */
    public VolumeRequisitesModel mModel;

    public VolumeRequisitesDialogPresenter(VolumeRequisitesDialogView view, int volumeId, String fullUrl) {
        super(view);
        this.volumeId = volumeId;
        this.fullUrl = fullUrl;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Same key as in onSavePresenterState.
            mModel = savedInstanceState.getParcelable("BUNDLE_VOLUME_REQUISITES");
        }
        // a restored model is shown by the view once it is created
        if (mModel == null) {
            Selector selector = ComplexQueryRx.buildSelector(volumeId, Selector.builder(), fullUrl);
            ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 8);
            // The query runs on IO and the observer receives the result on the main thread.
            ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new VolumeRequisitesQuery(selector)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            addSubscription(observer);
        }
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        if (mModel != null) {
            // Nothing is saved while the model is null, so a recreation before the response
            // arrives sends the query again.
            outState.putParcelable("BUNDLE_VOLUME_REQUISITES", mModel);
        }
    }

    @Override
    public void onStopPresenter() {
        // After stop, onCreateView finds no model to show.
        mModel = null;
    }
}
