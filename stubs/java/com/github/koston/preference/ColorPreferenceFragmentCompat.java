// Stand-in for com.github.koston.preference.ColorPreferenceFragmentCompat (7Koston preference library, JitPack only):
// a PreferenceFragmentCompat that opens a colour dialog (hex #RRGGBB / #AARRGGBB) for each ColorPreference.
package com.github.koston.preference;

import android.graphics.Color;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public abstract class ColorPreferenceFragmentCompat extends PreferenceFragmentCompat {

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (!(preference instanceof ColorPreference)) {
            super.onDisplayPreferenceDialog(preference);
            return;
        }
        final ColorPreference colorPreference = (ColorPreference) preference;
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        input.setText(String.format("#%08X", colorPreference.getColor()));
        input.setTextColor(colorPreference.getColor() | 0xFF000000);
        new AlertDialog.Builder(requireContext())
                .setTitle(colorPreference.getDialogTitle() != null ? colorPreference.getDialogTitle() : colorPreference.getTitle())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        colorPreference.setColor(Color.parseColor(input.getText().toString().trim()));
                    } catch (IllegalArgumentException ignored) { }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
