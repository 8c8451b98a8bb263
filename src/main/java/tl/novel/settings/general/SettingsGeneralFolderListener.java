/*
 * Handles a new value for the downloads folder list preference: the fragment redraws the summary,
 * then the dismiss listener is called directly to pass the folder to the presenter.
 */
package tl.novel.settings.general;

import androidx.preference.Preference;

final class SettingsGeneralFolderListener implements Preference.OnPreferenceChangeListener {
    private final SettingsGeneralFragment fragment;

    SettingsGeneralFolderListener(SettingsGeneralFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false rejects a null value, so the preference keeps its old folder.
        if (newValue == null) return false;

        SettingsGeneralFragment fragment = this.fragment;
        fragment.updateSummary(preference, newValue);

        // обработать выбранную папку загрузок
        new SettingsGeneralDismissListener(fragment, newValue).onDismiss(null);

        // Returning true lets the preference store the new folder.
        return true;
    }
}
