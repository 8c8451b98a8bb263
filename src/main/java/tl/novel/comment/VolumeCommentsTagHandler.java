package tl.novel.comment;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;

import okhttp3.RequestBody;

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
				SpanUtils$QuoteBackground mark = (SpanUtils$QuoteBackground) RequestBody.getLast(output, SpanUtils$QuoteBackground.class);
				if(mark != null) {
					int padding = 10;
					RequestBody.setSpanFromMark(output, mark,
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
				SpanUtils$Code mark = (SpanUtils$Code) RequestBody.getLast(output, SpanUtils$Code.class);
				if(mark != null) {
					RequestBody.setSpanFromMark(output, mark,
							new QuoteBackgroundSpan(color, background, 0, 0));
				}
			}
		}
	}
}
