/*
 * Owns the DownloaderModel behind the dialog. It restores the model from saved state, or builds it
 * from the fragment's arguments with epub and colour illustrations as defaults. startDownload runs
 * a DownloaderRequest on an IO thread and delivers its events on the main thread to a subscriber
 * that drives a notification.
 */
package tl.novel.downloader;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tl.novel.basic.BasicPresenter;

public class DownloaderPresenter extends BasicPresenter {

  public DownloaderModel mModel;
  /**
   * Used only for its hashCode, which becomes the model's notification id.
   */
  public final Object mRequests = new Object();

  public DownloaderPresenter(DownloaderView view) {
    super(view);
  }

  @Override
  public void onCreatePresenter(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      mModel = savedInstanceState.getParcelable("mModel");
    } else {
      // Casts the view to DownloaderDialogFragment, so this presenter works only with that view.
      final Bundle args = ((DownloaderDialogFragment) view).args;
      final String nameTitle = args.getString("nameTitle");
      final String nameShort = args.getString("nameShort");
      mModel = new DownloaderModel(
          args.getInt("volumeId"),
          mRequests.hashCode(),
          args.getString("file"),
          args.getString("thumbUrl"),
          nameTitle != null ? nameTitle.replaceAll("[\\\\/:*?\"<>|]", "") : null,
          nameShort != null ? nameShort.replaceAll("[\\\\/:*?\"<>|]", "") : null);
      mModel.pendingMimeType = "application/epub+zip";
      mModel.imagesMode = "";
      mModel.mimeType = "epub";
    }
  }

  @Override
  public void onSavePresenterState(Bundle outState) {
    if (mModel != null) {
      outState.putParcelable("mModel", mModel);
    }
  }

  // загрузка продолжается и после закрытия диалога, ход показывается в уведомлении
  public final void startDownload(Context context) {
    // The local keeps the model for the whole download even after onStopPresenter clears mModel.
    // LATEST drops intermediate progress values the main thread cannot keep up with.
    final DownloaderModel model = mModel;
    Flowable.create(new DownloaderRequest(model), BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NotificationSubscriber(new DownloadNotificationController(context, model)));
  }

  @Override
  public void onStopPresenter() {
    mModel = null;
  }

}
