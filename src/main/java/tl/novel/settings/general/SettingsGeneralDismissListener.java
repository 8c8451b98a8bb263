/*
 * Forwards a chosen downloads folder to the fragment's presenter, converting the stored raw value
 * to text with String.valueOf when onDismiss runs.
 */
package tl.novel.settings.general;

import android.content.DialogInterface;

final class SettingsGeneralDismissListener implements DialogInterface.OnDismissListener {
    private final SettingsGeneralFragment fragment;
    private final Object newValue;

    SettingsGeneralDismissListener(SettingsGeneralFragment fragment, Object newValue) {
        this.fragment = fragment;
        this.newValue = newValue;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dialog argument is never read, so callers may pass null, as the folder listener
        // does. The presenter is read from the fragment at call time, so it must still be set.
        SettingsGeneralPresenter presenter = fragment.presenter;
        // передать выбранную папку, остальные папки презентер определяет сам
        presenter.onDownloadsFolderChanged(String.valueOf(newValue));
    }
}
