/*
 * Passes a storage permission result on to DownloadsFragment. A grant calls
 * onRWPermissionsGranted, and a refusal shows the no read/write permission string through
 * onShowErrorMessage.
 */
package tl.novel.cm;

import tl.novel.R;
import tl.novel.basic.RWPermissionsCallback;
import tl.novel.downloads.DownloadsFragment;

// Результат запроса прав чтения/записи для списка загрузок
public final class CMTokenManager$$ExternalSyntheticLambda0 implements RWPermissionsCallback {
    public final DownloadsFragment fragment;

    public CMTokenManager$$ExternalSyntheticLambda0(DownloadsFragment fragment, int classId) {
        this.fragment = fragment;
    }

    @Override
    public final void onRWPermissionsResult(boolean granted) {
        if (granted) {
            fragment.onRWPermissionsGranted();
        } else {
            fragment.onShowErrorMessage(fragment.getString(R.string.err_no_rw_permission));
        }
    }
}
