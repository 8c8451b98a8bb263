/*
 * Shows the general settings screen (thumbnail sizes, downloads folder, theme and notification
 * switches) and serves as the view its presenter reports to. onAttach stores the context and the
 * parent BasicView. onCreate creates the presenter and seeds it with cached notification flags.
 * onCreatePreferences then builds the screen from those fields and from the SettingsProvider
 * singleton. Change events go to SettingsGeneralListener objects, which call back into this
 * fragment's public fields and methods. Messages and permission requests are passed up to the
 * parent view, and most of those calls return silently once onDetach has cleared it.
 */
package tl.novel.settings.general;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import tl.novel.R;
import tl.novel.basic.BasicView;
import tl.novel.basic.RWPermissionsCallback;
import tl.novel.settings.SettingsProvider;

/**
 * Also serves as the change listener for preferences bound through bindPreferenceSummaryToValue,
 * which only redraws their summaries.
 */
public class SettingsGeneralFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener,
        SettingsGeneralView {
    /**
     * Set in onAttach and cleared in onDetach. onCreatePreferences and the notification click
     * handler dereference it, so they rely on the fragment being attached.
     */
    public Context mContext;
    public BasicView parentView;

    /**
     * Created in onCreate and set to null in onDestroyView. setNotificationSettings checks it, so
     * late switch changes are dropped.
     */
    public SettingsGeneralPresenter presenter;

    /**
     * These stay null when findPreference finds no such key in the XML, so every user checks them
     * first.
     */
    @Nullable
    public ListPreference downloadsFolder;
    @Nullable
    public ListPreference themeMode;
    @Nullable
    public SwitchPreferenceCompat updates;
    @Nullable
    public SwitchPreferenceCompat replies;

    public SettingsGeneralFragment() {
    }

    /**
     * Registers this fragment as the change listener and shows the stored string (default empty)
     * as the summary. A null preference is ignored, and a list value with no matching entry clears
     * the summary.
     */
    public final void bindPreferenceSummaryToValue(@Nullable Preference preference) {
        if (preference != null) {
            preference.setOnPreferenceChangeListener(this);

            String value = SettingsProvider.instance.preferences.getString(preference.getKey(), "");
            if (value != null) {
                updateSummary(preference, value);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;

        try {
            // A context that is not a BasicView fails here with a message naming the context,
            // rather than later at first use.
            this.parentView = (BasicView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement BasicView");
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before its fallback fields are assigned and before the
        // notification request below.
        presenter = new SettingsGeneralPresenter(this);

        SettingsProvider settings = SettingsProvider.instance;

        // у парметры уведомлений читается по местному кэшу
        final boolean isAuthorized = settings.isAuthorized();
        final boolean updates = settings.preferences.getBoolean("notifications_updates", settings.defaultUpdatesNotifications);
        final boolean replies = settings.preferences.getBoolean("notifications_replies", settings.defaultRepliesNotifications);
        // The flags come from local preferences with SettingsProvider defaults, and they are
        // handed to the presenter before any server reply.
        presenter.fallbackUpdates = updates;
        presenter.fallbackReplies = replies;

        // а в самый тока открывает ее экрана идет запрос на читение из паджипа, чтобы обновить данные
        if (isAuthorized)
            presenter.getNotificationSettings();
    }

    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.pref_general);

        // Both thumbnail preferences use this fragment as their change listener.
        bindPreferenceSummaryToValue(findPreference("general_thumb"));
        bindPreferenceSummaryToValue(findPreference("large_thumb"));

        downloadsFolder = (ListPreference) findPreference("downloads_folder");

        Preference notifications = findPreference("notifications_settings");
        updates = (SwitchPreferenceCompat) findPreference("notifications_updates");
        replies = (SwitchPreferenceCompat) findPreference("notifications_replies");

        SettingsProvider settings = SettingsProvider.instance;

        final boolean isAuthorized = settings.isAuthorized();

        // The switches are wired only when all three notification items exist. They are shown and
        // given listeners (kind 1 updates, kind 2 replies) only for an authorized user, while kind
        // 0 on the parent item opens system settings.
        if (notifications != null && updates != null && replies != null) {
            notifications.setOnPreferenceClickListener(new SettingsGeneralListener(this, 0));
            if (isAuthorized) {
                updates.setVisible(true);
                replies.setVisible(true);
                updates.setOnPreferenceChangeListener(new SettingsGeneralListener(this, 1));
                replies.setOnPreferenceChangeListener(new SettingsGeneralListener(this, 2));
            }
        }

        // The labels are built in parallel with settings.downloadFolders, so the array must have
        // at least one entry. For example, 5 values give counter 3 and labels internal, external
        // 2, external 3, external 4, internal download. 4 values give counter 2, so both middle
        // entries get the plain external label.
        String[] folderValues = settings.downloadFolders;
        // первое и последнее всегда фиксированное, а средние заняты картами памятями
        String[] folderNames = new String[folderValues.length];

        folderNames[0] = mContext.getString(R.string.usr_internal_storage);
        folderNames[folderNames.length - 1] = mContext.getString(R.string.usr_internal_storage_download);
        String storage = mContext.getString(R.string.usr_external_storage);
        int counter = folderValues.length - 2;
        for (int i = 1; i < folderNames.length - 1; i++)
            if (counter <= 2)
                folderNames[i] = storage;
            else
                folderNames[i] = storage + " " + (i + 1);

        if (downloadsFolder != null) {
            // The first folder value is the default.
            downloadsFolder.setDefaultValue(folderValues[0]);
            // установить всегда
            downloadsFolder.setEntries(folderNames);
            downloadsFolder.setEntryValues(folderValues);

            // updateSummary also selects this folder when it is one of the entry values.
            String currentFolder = settings.getDownloadsFolder();
            downloadsFolder.setOnPreferenceChangeListener(new SettingsGeneralFolderListener(this));
            // установить если требуется, то перерисуем заголовок
            updateSummary(downloadsFolder, currentFolder);

            // The folder list stays disabled until the kind 4 listener receives a granted
            // read/write permission result.
            downloadsFolder.setEnabled(false);
        }

        themeMode = (ListPreference) findPreference("theme_modes");
        if (themeMode != null) {
            // The stored theme falls back to settings.defaultThemeMode. Kind 3 reaches the
            // listener's default branch, which applies the night mode.
            String currentTheme = settings.preferences.getString("theme_modes", settings.defaultThemeMode);
            // установить всегда
            if (themeMode != null)
                themeMode.setOnPreferenceChangeListener(new SettingsGeneralListener(this, 3));
            // установить если требуется, то перерисуем заголовок
            updateSummary(themeMode, currentTheme);
        }

        // This listener serves only as the permission callback, so its kind is not read on this
        // path. The request is made only while a parent view is attached.
        SettingsGeneralListener listener = new SettingsGeneralListener(this, 4);
        if (parentView != null)
            parentView.onRequestRWPermissions(this, listener);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter can be null after onDestroyView, so saving its state is skipped then.
        if (presenter != null)
            presenter.onSavePresenterState(outState);
    }

    public void onDetach() {
        super.onDetach();
        // Clearing these makes the message and permission methods below return without acting.
        mContext = null;
        parentView = null;
    }

    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is destroyed with the view. Later switch changes then fall into the null
        // check in setNotificationSettings.
        if (presenter != null)
            presenter.destroyPresenter();
        presenter = null;

        // Detaching the theme listener drops its reference to this fragment. The other preference
        // listeners stay attached.
        if (themeMode != null)
            themeMode.setOnPreferenceChangeListener(null);
        themeMode = null;
    }

    /**
     * изменить заголовок элемента, когда его значение задано
     * @param preference текущий элемент
     * @param value значение которое нужно вывести в заголовок
     */
    public final void updateSummary(Preference preference, Object value) {
        // value must be non-null. Every caller in this code checks this except the startup folder
        // and theme calls, which use stored or default strings.
        String stringValue = value.toString();

        if (preference instanceof ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list.
            ListPreference listPreference = (ListPreference) preference;
            // findIndexOfValue returns -1 when the string is not an entry value. The summary is
            // then cleared and the selection left unchanged.
            int index = listPreference.findIndexOfValue(stringValue);

            // Set the summary to reflect the new value.
            listPreference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);

            if (index >= 0) {
                // Selecting the index keeps the shown value in step with the summary, for example
                // when the stored folder is applied at startup.
                listPreference.setValueIndex(index);
            }
        } else if (preference instanceof SwitchPreferenceCompat) {
            // For switch preferences, set the summary to the value's
            // simple string representation.
            preference.setSummary(stringValue);
        }
    }

    /**
     * действия при изменении значения элемента
     * @param preference ссылка на элемент, который инициировал измение значения
     * @param newValue новое значение
     * @return возможность применить значение и изменить сам элемент
     */
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A null value only skips the summary update. The change is still accepted.
        if (newValue != null)
            updateSummary(preference, newValue);

        return true;
    }

    /**
     * These texts are resolved through getString, which needs the fragment attached to a context.
     */
    public String getAccessDeniedException() {
        return getString(R.string.err_no_access);
    }

    public String onGetNotificationSettingsException() {
        return getString(R.string.err_general_notifications_exception);
    }

    public String onGetNotificationSettingsSaveException() {
        return getString(R.string.err_general_notifications_save_exception);
    }

    public String getUnknownHostException() {
        return getString(R.string.err_no_internet);
    }

    public final void setNotificationSettings(boolean updates, boolean replies) {
        // Nothing is sent once the view has been destroyed.
        if (presenter == null) return;
        presenter.setNotificationSettings(updates, replies);
    }

    public void onNotificationSettingsLoaded(boolean updates, boolean replies) {
        // Both switches must exist. Enabling them again ends the disabled state that
        // SettingsGeneralListener sets while a change is being saved.
        if (this.updates == null || this.replies == null)
            return;
        this.updates.setChecked(updates);
        this.replies.setChecked(replies);

        this.updates.setEnabled(true);
        this.replies.setEnabled(true);
    }

    public void onRequestRWPermissions(@NonNull BasicView self, @NonNull RWPermissionsCallback callback) {
        // Only forwards the request, with the caller's view and callback, while a parent is
        // attached.
        if (parentView == null) return;
        parentView.onRequestRWPermissions(self, callback);
    }

    public boolean onCheckRWPermissions() {
        // Always reports no permission.
        return false;
    }

    /**
     * This method and the four-argument message methods below do nothing, so only the
     * single-argument error and success messages and the action error reach the parent.
     */
    public void setBaseSnackBarAnchor(@Nullable View anchor) {
        // no op
    }

    public void onStatisticPageOpened(@NonNull String destination) {
    }

    public void onShowMessage(@NonNull String msg, int duration, String action, View.OnClickListener listener) {
    }

    public void onShowErrorMessage(@NonNull String err, int duration, String action, View.OnClickListener listener) {
    }
    public void onShowErrorMessage(@NonNull String err) {
        if (parentView == null) return;
        parentView.onShowErrorMessage(err);
    }
    public void onShowSuccessMessage(@NonNull String text, int duration, String action, View.OnClickListener listener) {
    }
    public void onShowWarningMessage(@NonNull String text, int duration, String action, View.OnClickListener listener) {
    }
    public void onShowSuccessMessage(@NonNull String msg) {
        if (parentView == null) return;
        parentView.onShowSuccessMessage(msg);
    }

    public void onShowPresenterErrorWithAction(String errorMsg, View.OnClickListener clickListener) {
        if (parentView == null) return;
        // The error is shown for 4000 with a retry label, and the presenter's click listener runs
        // the retry.
        parentView.onShowErrorMessage(errorMsg, 4000, getString(R.string.retry), clickListener);
    }

}
