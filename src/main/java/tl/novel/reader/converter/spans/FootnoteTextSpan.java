/*
 * Draws and measures footnote marks as smaller, raised text. The same change is applied when the
 * text is measured and when it is drawn, so line layout matches what appears on screen. It is
 * Parcelable through its index alone.
 */
package tl.novel.reader.converter.spans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

import tl.novel.filter.ParcelCreator;

/**
 * The look of a footnote mark: smaller text raised above the baseline.
 */
public class FootnoteTextSpan extends MetricAffectingSpan implements Parcelable {
    public static final Parcelable.Creator<FootnoteTextSpan> CREATOR = new ParcelCreator(27);
    public final int index;

    public FootnoteTextSpan(int index) {
        this.index = index;
    }

    public FootnoteTextSpan(Parcel in) {
        index = in.readInt();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Drawing reuses the measuring change, so the size and position on screen match the
        // measured metrics.
        updateMeasureState(textPaint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        // The shift is computed from the ascent at full size, before the size is cut. ascent() is
        // negative, so for an ascent of -40 the baseline moves up by 20; the text size then drops
        // by a quarter, for example from 32 to 24.
        textPaint.baselineShift += (int) (textPaint.ascent() / 2);
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
    }
}
