/*
 * Presenter that holds the downloaded file models and supplies them to the adapter by size and
 * position. It also tracks selection, counting selected items and showing that count in the main
 * activity's toolbar. The list is saved to and restored from a Bundle. Without a saved list the
 * presenter asks the view to check permission and scan. The callback stored by the fragment is
 * cast to MainActivity, so the host must be that activity whenever the callback is set.
 */
package tl.novel.downloads;

import android.os.Bundle;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.BasicPresenter;
import tl.novel.downloads.file.VolumeFileAdapter$ItemsCallBack;
import tl.novel.downloads.file.VolumeFileModel;
import tl.novel.main.MainActivity;

public class DownloadsPresenter extends BasicPresenter implements VolumeFileAdapter$ItemsCallBack, AdaptiveBinder {

    /**
     * Static, so every presenter instance shares it; this class only ever resets it to false.
     */
    public static boolean SELECTION_MODE = false;
    public ArrayList<VolumeFileModel> mModels;
    public final DownloadsScanner mScanner = new DownloadsScanner();
    public DownloadsPresenter$DownloadsCallBack downloadsCallBack;
    public int selectionsCount = 0;

    public DownloadsPresenter(DownloadsView view) {
        super(view);
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        if (mModels != null) {
            outState.putParcelableArrayList("BUNDLE_DOWNLOADS", mModels);
            // Leaves selection mode when state is saved, after the list has been put in the
            // bundle.
            stopSelectionMode();
        }
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mModels = savedInstanceState.getParcelableArrayList("BUNDLE_DOWNLOADS");
        }
        if (mModels != null) {
            ((DownloadsFragment) view).onShowDownloadedFiles(mModels);
        } else {
            ((DownloadsFragment) view).onRequestPermissions(false);
        }
    }

    @Override
    public void onStopPresenter() {
        mModels = null;
        downloadsCallBack = null;
    }

    @Override
    public int onGetSize() {
        // Returns 0 when the list is null or cleared, so the adapter shows nothing.
        return mModels != null ? mModels.size() : 0;
    }

    @Override
    public AdaptiveModel onGetItem(int position) {
        // No null check; callers must keep position below onGetSize, which is 0 when the list is
        // null.
        return mModels.get(position);
    }

    public void stopSelectionMode() {
        SELECTION_MODE = false;
        if ((downloadsCallBack != null)) {
            // Restore the main toolbar state
            MainActivity activity = (MainActivity) downloadsCallBack;
            // The toolbar is restored only once both the action bar and the delete item exist.
            if (activity.abMain != null && activity.miDelete != null) {
                activity.setToolBarTitle(activity.bottomId);
                activity.miDelete.setVisible(false);
                activity.abMain.setHomeAsUpIndicator(R.drawable.ic_menu_24dp);
            }
        }
        if (mModels != null && !mModels.isEmpty()) {
            for (int i = 0; i < mModels.size(); i++) {
                VolumeFileModel volumeFileModel = mModels.get(i);
                volumeFileModel.selected = false;
            }
        }
        selectionsCount = 0;
    }

    public void onItemCLick(int position, boolean selected) {
        VolumeFileModel volumeFileModel = mModels.get(position);
        volumeFileModel.selected = selected;
        if (volumeFileModel.selected) {
            selectionsCount = selectionsCount + 1;
        } else {
            // The count never drops below zero, even if an unselected item is reported unselected
            // again.
            if (selectionsCount > 0) {
                selectionsCount = selectionsCount - 1;
            }
        }
        // Example: two items selected and one deselected gives a count of 1 and the title shows
        // the count; deselecting the last gives 0.
        if (selectionsCount != 0) {
            if ((downloadsCallBack != null)) {
                MainActivity activity = (MainActivity) downloadsCallBack;
                if (activity.abMain != null) {
                    activity.abMain.setTitle(activity.getString(R.string.msg_main_selected) + " " + selectionsCount);
                }
            }
            ((DownloadsFragment) view).onItemClicked(volumeFileModel, SELECTION_MODE, position);
        } else {
            ((DownloadsFragment) view).onItemClicked(volumeFileModel, SELECTION_MODE, position);
            // After the view is notified, the count reaching zero ends selection mode and restores
            // the toolbar.
            stopSelectionMode();
        }
    }
}
