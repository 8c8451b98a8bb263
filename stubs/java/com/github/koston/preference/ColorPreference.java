// Stand-in for com.github.koston.preference.ColorPreference (7Koston preference library, JitPack only):
// a preference that keeps a colour as an int; its dialog is opened by ColorPreferenceFragmentCompat.
package com.github.koston.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class ColorPreference extends DialogPreference {
    private int color;

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        if (callChangeListener(color)) {
            this.color = color;
            persistInt(color);
            notifyChanged();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getColor(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        color = getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : 0);
    }
}
