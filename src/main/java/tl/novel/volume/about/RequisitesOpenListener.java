/*
 * Click handler that opens the requisites dialog for a volume. Each tap builds a fresh dialog
 * whose arguments carry the volume id and full URL, then shows it through the fragment's child
 * fragment manager.
 */
package tl.novel.volume.about;

import android.os.Bundle;
import android.view.View;

import tl.novel.volume.requisites.VolumeRequisitesDialogFragment;

public final class RequisitesOpenListener implements View.OnClickListener {
  public final VolumeAboutFragment fragment;
  public final int volumeId;
  public final String fullUrl;

  public RequisitesOpenListener(VolumeAboutFragment fragment, int volumeId, String fullUrl) {
    this.fragment = fragment;
    this.volumeId = volumeId;
    this.fullUrl = fullUrl;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    VolumeRequisitesDialogFragment dialog = new VolumeRequisitesDialogFragment();
    // These two bundle entries are the only data handed to the dialog.
    bundle.putInt("volumeId", volumeId);
    bundle.putString("fullUrl", fullUrl);
    dialog.setArguments(bundle);
    dialog.show(fragment.getChildFragmentManager(), VolumeRequisitesDialogFragment.class.getName());
  }

}
