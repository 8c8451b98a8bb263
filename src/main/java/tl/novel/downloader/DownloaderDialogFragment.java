/*
 * A bottom-sheet dialog where the user picks one output format (docx, fb2 or epub) and an
 * illustration mode, writing each choice straight into the presenter's DownloaderModel as the
 * toggles change. Creation arguments travel in the fragment's Bundle, and the presenter reads them
 * when it builds its model. Pressing OK with a format selected passes a PermissionCallback to the
 * parent view's read/write permission request. Without a format it shows a red error line and
 * posts a runnable to the text view to run two seconds later.
 */
package tl.novel.downloader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import tl.novel.R;
import tl.novel.basic.BasicBottomSheetDialogFragment;
import tl.novel.cm.PermissionCallback;
import tl.novel.main.MainActivity$$ExternalSyntheticLambda1;

public class DownloaderDialogFragment extends BasicBottomSheetDialogFragment<DownloaderPresenter> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, DownloaderView  {


  /**
   * Each value goes into the argument Bundle under a fixed key, and
   * DownloaderPresenter.onCreatePresenter reads the same keys back, so a renamed key must be
   * changed in both places.
   */
  public static DownloaderDialogFragment newInstance(int projectId, String nameTitle, String nameShort, final String file, final int volumeId, final String thumbUrl) {
    DownloaderDialogFragment fragment = new DownloaderDialogFragment();
    Bundle args = new Bundle();
    args.putInt("projectId", projectId);
    args.putInt("volumeId", volumeId);
    args.putString("nameTitle", nameTitle);
    args.putString("nameShort", nameShort);
    args.putString("file", file);
    args.putString("thumbUrl", thumbUrl);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Bound in onCreatedView; some are set back to null in onAfterDestroy, so they are only usable
   * while the view exists.
   */
  public MaterialButton bDownloadOk;
  public ToggleButton tgbDownloadDocx;
  public ToggleButton tgbDownloadFb2;
  public ToggleButton tgbDownloadEpub;
  public CheckBox cbDownloadIllColorful;
  public CheckBox cbDownloadIllMono;
  public TextView tvDwnError;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called in onCreate, before the dialog is built, so the bottom-dialog theme takes effect.
    setStyle(STYLE_NORMAL, R.style.AppTheme_BottomDialog);
  }

  @Nullable
  @Override
  public View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_download_dialog, container, false);
    bDownloadOk = view.findViewById(R.id.bDownloadOk);
    tgbDownloadDocx = view.findViewById(R.id.tgbDownloadDocx);
    tgbDownloadFb2 = view.findViewById(R.id.tgbDownloadFb2);
    tgbDownloadEpub = view.findViewById(R.id.tgbDownloadEpub);
    cbDownloadIllColorful = view.findViewById(R.id.cbDownloadIllColorful);
    cbDownloadIllMono = view.findViewById(R.id.cbDownloadIllMono);
    tvDwnError = view.findViewById(R.id.tvDwnError);
    // Every control reports to this fragment, and onClick and onCheckedChanged tell them apart by
    // comparing against these fields.
    bDownloadOk.setOnClickListener(this);
    tgbDownloadDocx.setOnCheckedChangeListener(this);
    tgbDownloadFb2.setOnCheckedChangeListener(this);
    tgbDownloadEpub.setOnCheckedChangeListener(this);
    cbDownloadIllColorful.setOnCheckedChangeListener(this);
    cbDownloadIllMono.setOnCheckedChangeListener(this);
    return view;
  }

  @Override
  public void onAfterDestroy() {
    // Detaches listeners from the bound views and nulls those fields, so the fragment no longer
    // references them after destruction.
    bDownloadOk.setOnClickListener(null);
    tgbDownloadFb2.setOnCheckedChangeListener(null);
    tgbDownloadEpub.setOnCheckedChangeListener(null);
    cbDownloadIllColorful.setOnCheckedChangeListener(null);
    cbDownloadIllMono.setOnCheckedChangeListener(null);
    bDownloadOk = null;
    tgbDownloadFb2 = null;
    tgbDownloadEpub = null;
    cbDownloadIllColorful = null;
    cbDownloadIllMono = null;
  }

  @Override
  public void onSaveBeforePresenterState(Bundle outState) {

  }

  @Override
  public DownloaderPresenter onGetPresenterInstance() {
    return new DownloaderPresenter(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The model lives in the presenter, so a change that arrives while no presenter exists is not
    // recorded.
    if (presenter == null) {
      return;
    }
    final DownloaderModel mModel = ((DownloaderPresenter) presenter).mModel;
    // Only a toggle being switched on changes the format; switching one off leaves mimeType at the
    // last choice. For example, checking Fb2 unchecks Docx and Epub, and their callbacks arrive
    // with isChecked false, so they change nothing.
    if (buttonView == tgbDownloadDocx && isChecked) {
      tgbDownloadEpub.setChecked(false);
      tgbDownloadFb2.setChecked(false);
      // mimeType becomes the file extension in getFilePath, while pendingMimeType is the MIME type
      // given to the intent that opens the finished file.
      mModel.mimeType = "docx";
      mModel.pendingMimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    }
    if (buttonView == tgbDownloadFb2 && isChecked) {
      tgbDownloadDocx.setChecked(false);
      tgbDownloadEpub.setChecked(false);
      mModel.mimeType = "fb2";
      mModel.pendingMimeType = "application/x-fictionbook";
    }
    if (buttonView == tgbDownloadEpub && isChecked) {
      tgbDownloadDocx.setChecked(false);
      tgbDownloadFb2.setChecked(false);
      mModel.mimeType = "epub";
      mModel.pendingMimeType = "application/epub+zip";
    }
    // imagesMode is "" for colour, "_nocolors" for mono, and "_nopic" once both boxes are clear.
    // Checking Colour while Mono is on first unchecks Mono; that callback sees Colour already
    // checked and skips "_nopic", and then "" is set.
    if (buttonView == cbDownloadIllColorful) {
      if (isChecked) {
        cbDownloadIllMono.setChecked(false);
        mModel.imagesMode = "";
      } else if (!cbDownloadIllMono.isChecked()) {
        mModel.imagesMode = "_nopic";
      }
    }
    if (buttonView == cbDownloadIllMono) {
      if (isChecked) {
        cbDownloadIllColorful.setChecked(false);
        mModel.imagesMode = "_nocolors";
      } else if (!cbDownloadIllColorful.isChecked()) {
        mModel.imagesMode = "_nopic";
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v == bDownloadOk) {
      // The format toggles are read directly rather than the model, because the model always holds
      // some format.
      if (tgbDownloadEpub.isChecked() || tgbDownloadFb2.isChecked() || tgbDownloadDocx.isChecked()) {
        final PermissionCallback callback = new PermissionCallback(this, 28);
        // With no parent view the click does nothing, and no error is shown.
        if (parentBasicView != null) {
          parentBasicView.onRequestRWPermissions(this, callback);
        }
      } else {
        onShowErrorText(getString(R.string.err_downloader_file_format));
      }
    }
  }

  @Override
  public void onShowErrorMessage(String message) {
    onShowErrorText(message);
  }

  /**
   * Shows the message in a fixed red colour and makes the line visible, then posts a runnable on
   * the text view to run after 2000 ms.
   */
  public final void onShowErrorText(final String message) {
    tvDwnError.setTextColor(0xffe54d43);
    tvDwnError.setText(message);
    tvDwnError.setVisibility(View.VISIBLE);
    tvDwnError.postDelayed(new MainActivity$$ExternalSyntheticLambda1(this, 10), 2000L);
  }

}
