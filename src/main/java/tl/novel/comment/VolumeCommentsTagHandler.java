/*
 * Turns custom "quot" and "pre" tags met during Html parsing into QuoteBackgroundSpan ranges drawn
 * with the given text and background colors. An opening tag leaves a zero-length mark span at the
 * current end of the output. The matching closing tag finds the latest mark of that kind, removes
 * it and spans everything appended since. Quotes get padding of 10 and 16, preformatted blocks
 * none.
 */
package tl.novel.comment;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import org.xml.sax.XMLReader;

import tl.novel.reader.converter.spans.QuoteBackgroundSpan;
import tl.novel.utils.SpanUtils$Code;
import tl.novel.utils.SpanUtils$QuoteBackground;

public class VolumeCommentsTagHandler implements Html.TagHandler {
	public final int color;
	
	public final int background;
	
	public VolumeCommentsTagHandler(int color, int background) {
		this.color = color; this.background = background;
	}
	
	@Override
	public void handleTag(boolean open, String tag, Editable output, XMLReader xmlReader) {
		if(tag.equals("quot")) {
			if(open) {
				SpanUtils$QuoteBackground mark = new SpanUtils$QuoteBackground();
				int index = output.length();
				output.setSpan(mark, index, index, Spannable.SPAN_MARK_MARK);

			} else {
				// Takes the last mark that getSpans returns, so a closing tag with no open mark
				// does nothing.
				SpanUtils$QuoteBackground mark = (SpanUtils$QuoteBackground) getLast(output, SpanUtils$QuoteBackground.class);
				if(mark != null) {
					int padding = 10;
					setSpanFromMark(output, mark,
							new QuoteBackgroundSpan(color, background, padding, padding + 6));
				}
			}
		}
		if(tag.equals("pre")) {
			if(open) {
				SpanUtils$Code mark = new SpanUtils$Code();
				int index = output.length();
				output.setSpan(mark, index, index, Spannable.SPAN_MARK_MARK);
			} else {
				SpanUtils$Code mark = (SpanUtils$Code) getLast(output, SpanUtils$Code.class);
				if(mark != null) {
					setSpanFromMark(output, mark,
							new QuoteBackgroundSpan(color, background, 0, 0));
				}
			}
		}
	}

	private static Object getLast(Editable text, Class kind) {
		Object[] marks = text.getSpans(0, text.length(), kind);
		return marks.length == 0 ? null : marks[marks.length - 1];
	}
	
	private static void setSpanFromMark(Spannable text, Object mark, Object span) {
		int where = text.getSpanStart(mark);
		text.removeSpan(mark);
		int len = text.length();
		// An empty tag pair, such as a quote with no text, only drops the mark and adds no span.
		if(where != len) {
			text.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}
}
