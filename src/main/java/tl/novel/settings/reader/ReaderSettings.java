/*
 * Snapshots the reader's appearance and behaviour from the shared preferences, once, in the
 * constructor, falling back to SettingsProvider defaults. Stored values are converted into the
 * forms the reader consumes: pixel text size, scaled paddings, a suffixed image size and a derived
 * quote background. All fields except typefaceIndex are final, so picking up changed preferences
 * needs a new instance. Typefaces are loaded in a fixed order and matched by position against the
 * reader fonts string array.
 */
package tl.novel.settings.reader;

import static androidx.core.content.res.ResourcesCompat.getFont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import tl.novel.R;
import tl.novel.settings.SettingsProvider;

public class ReaderSettings {
    public final int textSizeSP;
    public final float textSizePX;
    public final int footnoteTextSizeSP;

    public final Typeface[] typefaces;
    /**
     * Left at 0, the first typeface, when the stored font name matches no entry in the array.
     */
    public int typefaceIndex;

    public final float spacingM;
    public final int tabSize;

    public final int verticalPadding;
    public final int horizontalPadding;
    public final int progressBottomPadding;

    public final int backgroundColor;
    public final int quoteBackground;

    public final int textColor;
    public final int colorAccent;

    public final String imageSize;
    public final boolean scrollByClick;
    public final boolean scrollByVolumeKeys;

    public final boolean horizontal;
    public final boolean keepScreenOn;

    public ReaderSettings(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        SettingsProvider settings = SettingsProvider.instance;

        // The stored thumbnail size gets a "px" suffix, so "300" becomes "300px".
        imageSize = settings.preferences.getString("reader_thumb", settings.defaultReaderThumbSize) + "px";
        textSizeSP = settings.preferences.getInt("font_size", settings.defaultReaderTextSizeSP);
        // Converts sp to pixels with the display's scaled density; 16 sp with a scaled density of
        // 2.0 gives 32.0.
        textSizePX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSP, displayMetrics);
        footnoteTextSizeSP = settings.preferences.getInt("footnote_size", settings.defaultReaderFootnoteTextSizeSP);
        // Stored as text and parsed, so a non-numeric value throws NumberFormatException from the
        // constructor.
        spacingM = Float.parseFloat(settings.preferences.getString("spacing_multiplier", settings.defaultReaderSpacingMultiplier));
        // Preference steps are scaled: tab step 3 gives 30, padding step 2 gives 16, progress step
        // 1 gives 16.
        tabSize = settings.preferences.getInt("tab_size", settings.defaultReaderTabSize) * 10;
        verticalPadding = settings.preferences.getInt("vertical_padding", settings.defaultReaderVerticalPadding) * 8;
        horizontalPadding = settings.preferences.getInt("horizontal_padding", settings.defaultReaderHorizontalPadding) * 8;
        progressBottomPadding = settings.preferences.getInt("progress_padding", 0) * 16;
        backgroundColor = settings.preferences.getInt("background_color", settings.defaultReaderBackgroundColor);
        // Dark backgrounds (luminance below 0.5) get a faint white quote tint and light ones a
        // faint black tint, both with alpha 0x08.
        quoteBackground = ColorUtils.calculateLuminance(backgroundColor) < 0.5 ? 0x08FFFFFF : 0x08000000;
        textColor = settings.preferences.getInt("text_color", settings.defaultReaderTextColor);
        colorAccent = settings.preferences.getInt("links_color", settings.defaultReaderLinksColor);
        scrollByClick = settings.preferences.getBoolean("scroll_by_click", settings.defaultReaderScrollByClick);
        scrollByVolumeKeys = settings.preferences.getBoolean("scroll_by_volume", settings.defaultReaderScrollByVolume);
        // Horizontal only when the stored mode equals the pref_reader_3_default string exactly.
        horizontal = settings.preferences.getString("reader_mode", settings.defaultReaderMode).equals(context.getString(R.string.pref_reader_3_default));
        keepScreenOn = settings.preferences.getBoolean("keep_screen_on", false);

        String[] preferenceList = context.getResources().getStringArray(R.array.pref_reader_fonts);
        // Order must match the entries of pref_reader_fonts, because the loop below uses the array
        // position as the index into this array.
        typefaces = new Typeface[]{
                getFont(context, R.font.roboto),
                getFont(context, R.font.alegreya),
                getFont(context, R.font.anonymous_pro),
                getFont(context, R.font.cuprum),
                getFont(context, R.font.montserrat_alternates),
                getFont(context, R.font.nunito),
                getFont(context, R.font.open_sans),
                getFont(context, R.font.philosopher),
                getFont(context, R.font.source_code_pro),
                getFont(context, R.font.tinos),
                getFont(context, R.font.ubuntu)
        };

        String readerTypeface = settings.preferences.getString("reader_typeface", settings.defaultReaderTypeface);
        // The first matching name wins and its position is used as-is as the typeface index.
        for (int i = 0, length = preferenceList.length; i < length; i++) {
            if (preferenceList[i].equals(readerTypeface)) {
                typefaceIndex = i;
                break;
            }
        }
    }

    public android.graphics.Typeface getTypeface() {
        return typefaces[typefaceIndex];
    }
}
