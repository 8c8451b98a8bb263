package tl.novel.downloader;

import android.os.Bundle;

import okio.Timeout$Companion;

import tl.novel.basic.BasicPresenter;

public class DownloaderPresenter extends BasicPresenter {

  public DownloaderModel mModel;
  public final Timeout$Companion mRequests = new Timeout$Companion(12);

  public DownloaderPresenter(DownloaderView view) {
    super(view);
  }

  @Override
  public void onCreatePresenter(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      mModel = savedInstanceState.getParcelable("mModel");
    } else {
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

  @Override
  public void onStopPresenter() {
    mModel = null;
  }

}
