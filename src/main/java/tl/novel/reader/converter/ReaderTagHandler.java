/*
 * Works as an Html.TagHandler for footnote tags during HTML parsing and ignores every other tag.
 * An opening tag places a zero-width mark at the current end of the output and numbers it from a
 * counter. The matching closing tag finds the latest mark and turns that stretch into a footnote
 * mark with a clickable span and a text-style span.
 */
package tl.novel.reader.converter;

import android.text.Editable;
import android.text.Spannable;
import android.text.Html;

import org.xml.sax.XMLReader;

import tl.novel.reader.converter.spans.FootnoteClickableSpan;
import tl.novel.reader.converter.spans.FootnoteClickableSpanListener;
import tl.novel.reader.converter.spans.FootnoteTextSpan;
import tl.novel.utils.SpanUtils;
import tl.novel.utils.SpanUtils$Tooltip;

/**
 * Turns the &lt;footnote&gt; tags made by <code>HtmlPagesBuilder</code> into clickable footnote marks;
 * footnotes are numbered in the order they appear in the chapter.
 */
public class ReaderTagHandler implements Html.TagHandler {
    public final FootnoteClickableSpanListener listener;
    /**
     * Starts at 0 and is never reset, so one handler instance keeps numbering across every
     * paragraph it parses: the first footnote gets 0, the next 1.
     */
    public int footnoteIndex;

    public ReaderTagHandler(FootnoteClickableSpanListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(HtmlPagesBuilder.FOOTNOTE_TAG)) return;
        if (opening) {
            int index = output.length();
            // SPAN_MARK_MARK keeps the zero-width mark at the tag's start while the footnote text
            // is appended after it.
            output.setSpan(new SpanUtils$Tooltip(footnoteIndex++), index, index, Spannable.SPAN_MARK_MARK);
        } else {
            SpanUtils$Tooltip mark = (SpanUtils$Tooltip) SpanUtils.getLast(output, SpanUtils$Tooltip.class);
            // A closing tag without an earlier mark does nothing.
            if (mark != null) {
                // Both spans get the mark's index, so a tap reports the same footnote number that
                // was assigned when the tag opened.
                SpanUtils.setSpanFromMark(output, mark,
                        new FootnoteClickableSpan(mark.index, listener), new FootnoteTextSpan(mark.index));
            }
        }
    }
}
