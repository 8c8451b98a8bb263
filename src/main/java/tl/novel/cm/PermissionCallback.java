/*
 * Acts on a storage permission result for DownloaderDialogFragment. A refusal shows the no
 * read/write permission text. A grant starts the download through the fragment's presenter with
 * the application context. If permission is granted but the presenter is null, nothing happens and
 * the dialog stays open.
 */
package tl.novel.cm;

import tl.novel.R;
import tl.novel.basic.RWPermissionsCallback;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.downloader.DownloaderPresenter;

// Результат запроса прав чтения/записи перед загрузкой тома
public final class PermissionCallback implements RWPermissionsCallback {
    public final DownloaderDialogFragment fragment;

    public PermissionCallback(DownloaderDialogFragment fragment, int classId) {
        this.fragment = fragment;
    }

    @Override
    public final void onRWPermissionsResult(boolean granted) {
        if (!granted) {
            fragment.onShowErrorText(fragment.getString(R.string.err_no_rw_permission));
        } else if (fragment.presenter != null) {
            ((DownloaderPresenter) fragment.presenter).startDownload(fragment.requireContext().getApplicationContext());
            // The allowing-state-loss variant doesn't throw if the result arrives after the
            // fragment's state was saved.
            fragment.dismissAllowingStateLoss();
        }
    }
}
