/*
 * Callbacks the requisites dialog offers its presenter: display a loaded model and show a short
 * toast.
 */
package tl.novel.volume.requisites;

import tl.novel.basic.BasicView;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;

public interface VolumeRequisitesDialogView extends BasicView {
    void onShowRequisites(VolumeRequisitesModel model);

    void showToast(String text);
}
