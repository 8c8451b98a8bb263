package tl.novel.reader.converter;

import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Cuts the chapter text into pages that fit the page size.
 * Paragraphs are collected in <code>textBuffer</code>; once it no longer fits,
 * whole lines are sent as a page and the rest stays in the buffer.
 */
public class Pagination {
    public interface Callback {
        void onPage(Page page);
    }

    public final int width;
    public final int height;
    public final TextPaint textPaint;
    public final float spacingMult;
    public final float spacingAdd;
    public final boolean includePad;
    public final int tabSize;
    public final int colorAccent;
    public final int quoteBackground;
    public final Callback pageSink;

    public SpannableStringBuilder textBuffer;
    //ordinal of the paragraph the page being sent reaches
    public int latestParagraph;
    public int paragraphsCount;
    public int pagesCount;

    public Pagination(int width, int height, TextPaint textPaint, float spacingMult, float spacingAdd,
                      boolean includePad, int tabSize, int colorAccent, int quoteBackground, Callback pageSink) {
        this.width = width;
        this.height = height;
        this.textPaint = textPaint;
        this.spacingMult = spacingMult;
        this.spacingAdd = spacingAdd;
        this.includePad = includePad;
        this.tabSize = tabSize;
        this.colorAccent = colorAccent;
        this.quoteBackground = quoteBackground;
        this.pageSink = pageSink;
        textBuffer = new SpannableStringBuilder();
    }

    /**
     * Adds a paragraph to the buffer and sends every page that is already full.
     */
    public void appendParagraph(CharSequence paragraph) {
        paragraphsCount++;
        int paragraphStart = textBuffer.length();
        textBuffer.append(paragraph);
        StaticLayout layout = makeLayout(textBuffer);
        while (getTextHeight(layout) > height) {
            //lines that fit on the page, at least one
            int lines = 1;
            while (lines < layout.getLineCount() && layout.getLineBottom(lines) <= height) {
                lines++;
            }
            int end = layout.getLineStart(lines);
            //line breaks of the page alone may differ from the whole buffer, so check it once more
            while (lines > 1 && getTextHeight(makeLayout(textBuffer.subSequence(0, end))) > height) {
                lines--;
                end = layout.getLineStart(lines);
            }
            //the page reaches the new paragraph only if it ends past its start
            latestParagraph = end > paragraphStart ? paragraphsCount : paragraphsCount - 1;
            sendPage(textBuffer.subSequence(0, end), false);
            textBuffer.delete(0, end);
            paragraphStart = Math.max(0, paragraphStart - end);
            layout = makeLayout(textBuffer);
        }
        latestParagraph = paragraphsCount;
    }

    /**
     * Sends the text collected so far as a page of its own.
     */
    public void flush() {
        if (textBuffer.length() != 0) {
            sendPage(textBuffer, false);
            textBuffer = new SpannableStringBuilder();
        }
    }

    public void sendPage(CharSequence text, boolean image) {
        pageSink.onPage(new Page(pagesCount++, image, text, latestParagraph));
    }

    //laid out as the page TextView does it
    @SuppressWarnings("deprecation")
    private StaticLayout makeLayout(CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                    .setLineSpacing(spacingAdd, spacingMult)
                    .setIncludePad(includePad)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                builder.setUseLineSpacingFromFallbacks(true);
            return builder.build();
        }
        return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, includePad);
    }

    //height of the lines with text; the empty line after a closing line break is not shown
    private static int getTextHeight(StaticLayout layout) {
        int last = layout.getLineCount() - 1;
        if (last > 0 && layout.getLineStart(last) == layout.getText().length()) last--;
        return layout.getLineBottom(last);
    }
}
