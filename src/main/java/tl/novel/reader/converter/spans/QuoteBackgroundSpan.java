/*
 * A paragraph style for quotes. Every line of the span is filled with the background colour and
 * indented by paddingRight. On the leading edge of each line, an accent bar paddingRight -
 * paddingLeft wide is drawn. It is Parcelable; writeToParcel writes the four ints in the same
 * order the Parcel constructor reads them.
 */
package tl.novel.reader.converter.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

import androidx.annotation.NonNull;

import tl.novel.filter.ParcelCreator;

/**
 * A quote block: filled with the background colour, with a bar of the accent colour
 * of width (paddingRight - paddingLeft) at the leading edge; the text starts after paddingRight.
 */
public class QuoteBackgroundSpan implements LeadingMarginSpan, LineBackgroundSpan, Parcelable {
    public static final Parcelable.Creator<QuoteBackgroundSpan> CREATOR = new ParcelCreator(28);
    public final int color;
    public final int background;
    public final int paddingLeft;
    public final int paddingRight;

    public QuoteBackgroundSpan(int color, int background, int paddingLeft, int paddingRight) {
        this.color = color;
        this.background = background;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public QuoteBackgroundSpan(Parcel in) {
        color = in.readInt();
        background = in.readInt();
        paddingLeft = in.readInt();
        paddingRight = in.readInt();
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Every line, the first one included, is indented by the same amount. For example, with
        // padding 10 and 16 the text starts 16 pixels in.
        return paddingRight;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // With padding 10 and 16 the bar is 6 pixels wide. A right padding that does not exceed
        // the left padding gives a bar width of zero or less, and no bar is drawn.
        int barWidth = paddingRight - paddingLeft;
        if (barWidth <= 0) return;
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        // dir is -1 for right-to-left text, so x + dir * barWidth can lie left of x; min and max
        // keep the rectangle's left edge smaller than its right edge in both directions.
        c.drawRect(Math.min(x, x + dir * barWidth), top, Math.max(x, x + dir * barWidth), bottom, p);
        // The style and colour are restored because the same Paint goes on to draw the text.
        p.setStyle(style);
        p.setColor(oldColor);
    }

    @Override
    public void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint, int left, int right, int top,
                               int baseline, int bottom, @NonNull CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        paint.setColor(background);
        // The fill covers the whole line from left to right and from top to bottom, and the
        // paint's colour is put back afterwards for the text.
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(oldColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeInt(background);
        dest.writeInt(paddingLeft);
        dest.writeInt(paddingRight);
    }
}
