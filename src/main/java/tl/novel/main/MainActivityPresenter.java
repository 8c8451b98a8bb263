/*
 * Backs the main screen: it restores or fetches the app update manifest and the list of novel
 * sources, and serves that list to an adaptive list adapter by position. On creation it first
 * takes both values from saved state, then starts a background update check only when no manifest
 * was restored, and loads sections only when none were restored. The update observer writes the
 * manifest back into this presenter, and saving under the same two keys lets a recreated screen
 * skip both requests.
 */
package tl.novel.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import graphql.SectionsListQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;
import tl.novel.main.sections.SectionsItemModel;
import tl.novel.main.selfupdate.UpdateManifest;
import tl.novel.settings.SettingsProvider;

public class MainActivityPresenter extends BasicPresenter implements AdaptiveBinder {
  /**
   * 更新清单
   */
  public UpdateManifest updateManifest;
  /**
   * 小说来源列表
   */
  public ArrayList<SectionsItemModel> sections = new ArrayList<>();

  public MainActivityPresenter(@NonNull MainActivityView view) {
    super(view);
  }

  @Override
  public void onCreatePresenter(@Nullable Bundle savedState) {
    if (savedState != null) {
      /*
       * 还原Presenter状态
       */
      updateManifest = savedState.getParcelable("updateManifest");
      sections = savedState.getParcelableArrayList("BUNDLE_SECTIONS");
    }
    if (updateManifest == null) {
      /*
       * 自动更新提示
       */
      final SettingsProvider settingsProvider = SettingsProvider.instance;
      final LocalDateTime lastDateTime = settingsProvider.versionLastUpdate;
      final LocalDateTime currentDateTime = LocalDateTime.now(Constants.LOCAL_ZONE_ID);
      // The check runs only if at least 5 seconds passed since the last recorded check: last
      // 10:00:00 and now 10:00:04 gives 4 and skips; a last time later than now gives a negative
      // value and also skips.
      final Duration between = Duration.between(lastDateTime, currentDateTime);
      if (between.getSeconds() >= 5) {
        final MainActivityUpdateObserver observer =
            new MainActivityUpdateObserver(this, settingsProvider, currentDateTime);
        // The manifest request blocks on the network, so it runs on the IO scheduler, and the
        // result comes back on the main thread for UI work.
        Single.fromCallable(MainActivityRequestsLambda.UPDATE_MANIFEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Adding the observer to the presenter's disposables lets it be disposed together with
        // them.
        if (compositeDisposable != null) {
          compositeDisposable.add(observer);
        }
      }
    }
    if (sections == null || sections.isEmpty()) {
      loadSectionsList();
    } else {
      ((MainActivity)view).pbSections.setVisibility(View.GONE);
    }
  }

  @Override
  public void onSavePresenterState(@NonNull Bundle savedState) {
    savedState.putParcelable("updateManifest", updateManifest);
    if (sections != null) {
      savedState.putParcelableArrayList("BUNDLE_SECTIONS", sections);
    }
  }

  @Override
  public void onStopPresenter() {
    // Both values are dropped on stop, so the size and item getters below treat null as an empty
    // list.
    this.updateManifest = null;
    this.sections = null;
  }

  @Override
  public int onGetSize() {
    return sections != null ? sections.size() : 0;
  }

  @Override
  public AdaptiveModel onGetItem(int position) {
    return sections != null ? sections.get(position) : null;
  }

  /**
   * 加载小说来源列表。
   */
  public final void loadSectionsList() {
    final Single single = ComplexQueryRx.toSingle(
        GraphQLModule.apolloClient.query(new SectionsListQuery()).toBuilder())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    final ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 2);
    single.subscribeWith(observer);
    addSubscription(observer);
  }
}
