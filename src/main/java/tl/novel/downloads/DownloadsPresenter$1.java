/*
 * Single observer shared by the downloads presenter's two background tasks, with classId choosing
 * how results are read. Id 0 handles deletion: a false Boolean reports partial deletion, an error
 * reports failure, and both paths start a fresh scan. Any other id handles a scan: a non-empty
 * list replaces the presenter's models and is shown, while an empty list or an error goes to the
 * fragment's error path. The presenter's view must be a DownloadsFragment, because every branch
 * casts to it.
 */
package tl.novel.downloads;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.downloads.file.VolumeFileModel;

// Shared observer: classId 0 handles file deletion, any other value handles the scan result
public class DownloadsPresenter$1 extends DisposableSingleObserver {
    public final int classId;
    public final DownloadsPresenter presenter;

    public DownloadsPresenter$1(DownloadsPresenter downloadsPresenter, int classId) {
        this.classId = classId;
        this.presenter = downloadsPresenter;
    }

    @Override
    public void onError(Throwable e) {
        switch (this.classId) {
            case 0:
                e.printStackTrace();
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.presenter.view;
                downloadsFragment.onShowErrorMessage(downloadsFragment.getString(R.string.err_downloads_file_not_deleted));
                ((DownloadsFragment) this.presenter.view).onRequestPermissions(true);
                return;
            default:
                e.printStackTrace();
                // IllegalAccessException gets its own message, separate from other scan errors.
                if (e instanceof IllegalAccessException) {
                    DownloadsFragment deniedFragment = (DownloadsFragment) this.presenter.view;
                    deniedFragment.onShowErrorMessage(deniedFragment.getString(R.string.err_downloads_illegal_access));
                    return;
                }
                DownloadsFragment failedFragment = (DownloadsFragment) this.presenter.view;
                failedFragment.onShowErrorMessage(failedFragment.getString(R.string.err_downloads_open_file));
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.classId) {
            case 0:
                // False means some files were not removed; the rescan below runs either way.
                if (!((Boolean) result).booleanValue()) {
                    DownloadsFragment downloadsFragment = (DownloadsFragment) this.presenter.view;
                    downloadsFragment.onShowErrorMessage(downloadsFragment.getString(R.string.err_downloads_partially_deleted));
                }
                ((DownloadsFragment) this.presenter.view).onRequestPermissions(true);
                return;
            default:
                ArrayList<VolumeFileModel> arrayList = (ArrayList) result;
                if (arrayList.isEmpty()) {
                    ((DownloadsFragment) this.presenter.view).onShowErrorMessage(null);
                    return;
                } else {
                    DownloadsPresenter downloadsPresenter = this.presenter;
                    // The scanned list replaces the old one, so later taps and deletes act on the
                    // new models.
                    downloadsPresenter.mModels = arrayList;
                    ((DownloadsFragment) downloadsPresenter.view).onShowDownloadedFiles(arrayList);
                    return;
                }
        }
    }
}
