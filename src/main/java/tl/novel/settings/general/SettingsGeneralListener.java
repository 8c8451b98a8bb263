/*
 * Handles several events of the general settings screen, with a kind number chosen by the fragment
 * deciding how changes are handled. A click opens the system notification settings for this app.
 * Kinds 1 and 2 save both notification flags through the fragment and presenter. Any other kind
 * sets the app's night mode from the theme list. The permission callback enables the downloads
 * folder list or shows an error.
 */
package tl.novel.settings.general;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import tl.novel.R;
import tl.novel.basic.RWPermissionsCallback;

final class SettingsGeneralListener implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener, RWPermissionsCallback {

    /**
     * 0 is notification settings click, 1 is updates switch, 2 is replies switch, 3 is theme, 4 is
     * permission callback. Only onPreferenceChange reads it.
     */
    private final int kind;
    private final SettingsGeneralFragment fragment;

    SettingsGeneralListener(SettingsGeneralFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final boolean onPreferenceClick(Preference preference) {
        SettingsGeneralFragment fragment1 = fragment;

        // The fragment's context must still be attached, or getPackageName fails.
        Context ctx = fragment1.mContext;
        Intent intent = new Intent();
        String PACKAGE_NAME = ctx.getPackageName();
        // API 26 and later take the standard package extra. API 21 to 25 use the app_package and
        // app_uid extras with the same action. Older systems fall back to the app details page
        // addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, PACKAGE_NAME);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", PACKAGE_NAME);
            intent.putExtra("app_uid", ctx.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + PACKAGE_NAME));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);

        return true;
    }

    public final boolean onPreferenceChange(Preference preference, Object newValue) {

        SettingsGeneralFragment fragment = this.fragment;

        int kind = this.kind;
        switch (kind) {
            case 1:
                // A null value is rejected. Otherwise the new updates flag is sent together with
                // the current replies flag, for example (false, true) when updates is turned off
                // while replies is on. The replies switch stays disabled until
                // onNotificationSettingsLoaded enables it again. If the replies switch is missing,
                // true is sent for it.
                Boolean ntech1 = (Boolean) newValue;
                if (ntech1 == null) return false;
                boolean oldRep1;
                if (fragment.replies != null) {
                    oldRep1 = fragment.replies.isChecked();
                    fragment.replies.setEnabled(false);
                } else {
                    oldRep1 = true;
                }
                fragment.updateSummary(preference, newValue);
                fragment.setNotificationSettings(ntech1, oldRep1);

                return true;
            case 2:
                Boolean ntech2 = (Boolean) newValue;
                // This mirrors case 1 with the roles swapped: updates keeps its current value and
                // its switch is disabled.
                if (ntech2 == null) return false;
                boolean oldUpd1;
                if (fragment.updates != null) {
                    oldUpd1 = fragment.updates.isChecked();
                    fragment.updates.setEnabled(false);
                } else{
                    oldUpd1 = true;
                }
                fragment.updateSummary(preference, newValue);
                fragment.setNotificationSettings(oldUpd1, ntech2);

                return true;
            default:
                if (newValue == null) return false;

                fragment.updateSummary(preference, newValue);

                // themeMode must be non-null with at least two entry values. Index 0 means follow
                // system, index 1 means dark, and any other value means light.
                CharSequence[] entryValues = fragment.themeMode.getEntryValues();
                // "Follow system"
                if (newValue.equals(entryValues[0])) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
                // "Dark theme"
                else
                if (newValue.equals(entryValues[1])) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                // "Light theme"
                else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }

                return true;
        }
    }

    public final void onRWPermissionsResult(boolean result) {

        SettingsGeneralFragment fragment = this.fragment;

        // The kind is not checked here. A missing folder list gives a generic error, a grant
        // enables the list, and a denial shows the permission error.
        if (fragment.downloadsFolder == null)
            fragment.onShowErrorMessage(fragment.getString(R.string.err_exception));
        else if (result)
            fragment.downloadsFolder.setEnabled(true);
        else
            fragment.onShowErrorMessage(fragment.getString(R.string.err_no_rw_permission));
    }
}
