/*
 * Click handler that launches the reader activity for one volume id, using the context held by the
 * owning fragment; no other volume data is passed.
 */
package tl.novel.volume.about;

import android.view.View;

import tl.novel.reader.ReaderActivity;

public final class ReaderOpenListener implements View.OnClickListener {
  public final VolumeAboutFragment fragment;
  public final int volumeId;

  public ReaderOpenListener(VolumeAboutFragment fragment, int volumeId) {
    this.fragment = fragment;
    this.volumeId = volumeId;
  }

  @Override
  public void onClick(View view) {
    ReaderActivity.start(fragment.context, volumeId, null);
  }

}
