/*
 * Loads the volume about data for the view, either from saved state or by running a GraphQL query.
 * A restored model is shown directly. Otherwise the query result goes to a ProjectVolumesObserver,
 * which is then added as a subscription of this presenter. The model is put into the state bundle
 * on save and cleared on stop.
 */
package tl.novel.volume.about;

import android.os.Bundle;

import com.apollographql.apollo.ApolloClient;

import graphql.VolumeAboutQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;

import type.Selector;

public class VolumeAboutPresenter
    extends BasicPresenter {


  public VolumeAboutModel mModel;
  public final int thumbSize;
  public final int volumeId;
  public final String fullUrl;

  public VolumeAboutPresenter(VolumeAboutView view, int volumeId, String fullUrl, int thumbSize) {
    super(view);
    this.volumeId = volumeId;
    this.fullUrl = fullUrl;
    this.thumbSize = thumbSize;
  }

  @Override
  public void onCreatePresenter(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // This key must match the one written in onSavePresenterState.
      mModel = savedInstanceState.getParcelable("BUNDLE_VOLUME_INFO_ABOUT");
    }

    if (mModel != null) {
      ((VolumeAboutFragment) view).onShowVolumeAbout(mModel);
    }
    else {
      ApolloClient apolloClient = GraphQLModule.apolloClient;
      // The selector is built from both the volume id and the full URL. The language list is the
      // app locale's language followed by "*".
      Selector selector = ComplexQueryRx.buildSelector(volumeId, Selector.builder(), fullUrl);
      List<String> langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
      Objects.requireNonNull(langs, "langs == null");
      // The query runs on the IO scheduler and its result is delivered on the Android main thread,
      // where the observer runs.
      Single single = ComplexQueryRx.toSingle(
              apolloClient.query(new VolumeAboutQuery(selector, langs, thumbSize)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
      ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 6);
      single.subscribeWith(observer);
      addSubscription(observer);
    }
  }

  @Override
  public void onSavePresenterState(Bundle saveInstanceState) {
    if (mModel != null) {
      saveInstanceState.putParcelable("BUNDLE_VOLUME_INFO_ABOUT", mModel);
    }
  }

  @Override
  public void onStopPresenter() {
    // Because the model is cleared here, a later create without saved state runs a new query.
    mModel = null;
  }
}
