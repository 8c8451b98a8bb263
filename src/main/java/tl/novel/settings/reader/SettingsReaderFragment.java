/*
 * Shows the reader preference screen, keeps the summaries of list preferences in step with their
 * values, and ties the scroll-by-click switch to the reader mode. Only the first reader mode entry
 * lets that switch be enabled; any other mode unchecks and disables it. Every change passes
 * through onPreferenceChange, which refreshes the summary and sets result code 102 with a
 * "recreate" extra on the host activity. The activity reference is held only between onCreate and
 * onDestroy.
 */
package tl.novel.settings.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.github.koston.preference.ColorPreferenceFragmentCompat;

import tl.novel.R;
import tl.novel.settings.SettingsProvider;

public class SettingsReaderFragment extends ColorPreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {
    /**
     * Null outside onCreate and onDestroy, so a change after destruction sets no result.
     */
    public FragmentActivity parentActivity;
    public ListPreference readerMode;
    public SwitchPreferenceCompat scrollByClick;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_reader);
        readerMode = findPreference("reader_mode");
        scrollByClick = findPreference("scroll_by_click");
        // When readerMode is missing, 0 is passed only to satisfy the parameter; checkReaderMode
        // returns at once because readerMode is null.
        checkReaderMode(null != readerMode ? readerMode.getValue() : Integer.valueOf(0));

        bindPreferenceSummaryToValue(findPreference("reader_thumb"));
        bindPreferenceSummaryToValue(findPreference("spacing_multiplier"));
        if (null != readerMode) {
            // Switching the reader mode also toggles scrolling by click
            readerMode.setOnPreferenceChangeListener((preference, newValue) -> {
                checkReaderMode(newValue);
                return onPreferenceChange(preference, newValue);
            });
            // The empty default keeps value non-null; an empty value matches no entry and clears
            // the summary.
            String value = SettingsProvider.instance.preferences.getString(readerMode.getKey(), "");
            if (null != value) {
                updateSummary(readerMode, value);
            }
        }
        bindPreferenceSummaryToValue(findPreference("reader_typeface"));
        // These preferences need only the recreate result; among them only the scroll-by-click
        // switch gets a summary, its "true" or "false".
        setChangeListener(findPreference("font_size"));
        setChangeListener(findPreference("footnote_size"));
        setChangeListener(findPreference("tab_size"));
        setChangeListener(findPreference("vertical_padding"));
        setChangeListener(findPreference("horizontal_padding"));
        setChangeListener(scrollByClick);
        setChangeListener(findPreference("scroll_by_volume"));
        setChangeListener(findPreference("text_color"));
        setChangeListener(findPreference("background_color"));
        setChangeListener(findPreference("links_color"));
        setChangeListener(findPreference("keep_screen_on"));
        setChangeListener(findPreference("progress_padding"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.parentActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.parentActivity = null;
    }

    public final void checkReaderMode(Object newValue) {
        if (null == readerMode || null == scrollByClick) return;
        // Index 0 means the first mode entry; any other entry, or -1 for an unknown value, lands
        // in the else branch.
        int index = readerMode.findIndexOfValue(newValue.toString());
        if (0 == index) {
            SettingsProvider settings = SettingsProvider.instance;
            // Restores the stored choice, not the switch's current state, which an earlier
            // non-first mode may have forced off.
            scrollByClick.setChecked(settings.preferences.getBoolean("scroll_by_click", settings.defaultReaderScrollByClick));
            scrollByClick.setEnabled(true);
        } else {
            scrollByClick.setChecked(false);
            scrollByClick.setEnabled(false);
        }
    }

    private void setChangeListener(Preference preference) {
        if (null != preference) {
            preference.setOnPreferenceChangeListener(this);
        }
    }

    /**
     * Reads the value as a string, so it suits only preferences stored as strings; it also makes
     * this fragment the change listener.
     */
    public final void bindPreferenceSummaryToValue(Preference preference) {
        if (null == preference) return;
        preference.setOnPreferenceChangeListener(this);
        SettingsProvider settings = SettingsProvider.instance;
        String value = settings.preferences.getString(preference.getKey(), "");
        if (null != value) {
            updateSummary(preference, value);
        }
    }

    public final void updateSummary(Preference preference, Object value) {
        String stringValue = value.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int prefIndex = listPreference.findIndexOfValue(stringValue);
            // Shows the entry label for the matched value, so a value "2" shows the entry at that
            // position; an unmatched value clears the summary.
            preference.setSummary(prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null);
        } else if (preference instanceof SwitchPreferenceCompat) {
            // For switch preferences, set the summary directly from the string value
            preference.setSummary(stringValue);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        if (null != value) {
            updateSummary(preference, value);
        }
        final Activity parent = parentActivity;
        if (null != parent) {
            // Result 102 with "recreate" set tells the launching activity to rebuild; returning
            // true lets the new value persist.
            parent.setResult(102, new Intent().putExtra("recreate", true));
        }
        return true;
    }
}
