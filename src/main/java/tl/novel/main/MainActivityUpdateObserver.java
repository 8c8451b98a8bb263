/*
 * Receives the result of the update manifest request: on success it stores the manifest on the
 * presenter, records the check time, and prompts the user when the server's version code is higher
 * than the installed one. Errors are only logged, so the recorded time stays unchanged and a later
 * check retries.
 */
package tl.novel.main;

import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDateTime;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.basic.Constants;
import tl.novel.main.selfupdate.SelfUpdateDialogFragment;
import tl.novel.main.selfupdate.UpdateManifest;
import tl.novel.settings.SettingsProvider;

public class MainActivityUpdateObserver extends DisposableSingleObserver<UpdateManifest> {
    public final MainActivityPresenter presenter;
    public final LocalDateTime now;

    public MainActivityUpdateObserver(@NonNull MainActivityPresenter presenter,
        @NonNull SettingsProvider settingsProvider, @NonNull LocalDateTime current) {
      this.presenter = presenter;
      this.now = current;
    }

    @Override
    public void onSuccess(@NonNull UpdateManifest updateManifest) {
      presenter.updateManifest = updateManifest;

      final SettingsProvider settingsProvider = SettingsProvider.instance;
      // The stored time is the one captured before the request was made; it is kept in memory and
      // also persisted as a formatted string under version_update.
      settingsProvider.versionLastUpdate = now;
      settingsProvider.preferences.edit()
          .putString("version_update",
              settingsProvider.versionLastUpdate.format(Constants.ADAPTER_DATE_TIME_FORMAT))
          .apply();
      final MainActivity view = (MainActivity)presenter.view;
      final boolean gsRemoved = updateManifest.getGsRemoved();
      // For example installed 10 against manifest 12 prompts, while 12 against 12 does nothing;
      // gsRemoved chooses between a timed warning with a download action and a dialog that gets
      // the manifest in its arguments.
      if (BuildConfig.VERSION_CODE < updateManifest.getAppVersionCode()) {
        if (!gsRemoved) {
          view.onShowWarningMessage(view.getString(R.string.home_su_new_version), 4000,
              view.getString(R.string.vi_download), new MainActivity$$ExternalSyntheticLambda0(view, false));
        } else {
          final Bundle bundle = new Bundle();
          final SelfUpdateDialogFragment fragment = new SelfUpdateDialogFragment();
          bundle.putParcelable("updateManifest", updateManifest);
          fragment.setArguments(bundle);
          fragment.show(view.getSupportFragmentManager(), SelfUpdateDialogFragment.class.getName());
        }
      }
    }

    @Override
    public void onError(@NonNull Throwable e) {
      e.printStackTrace();
    }

  }
