package tl.novel.reader.converter.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A footnote mark: a tap passes the footnote's index to the listener.
 */
public class FootnoteClickableSpan extends ClickableSpan {
    public final int index;
    public final FootnoteClickableSpanListener listener;

    public FootnoteClickableSpan(int index, FootnoteClickableSpanListener listener) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) listener.onFootnoteClick(index);
    }
}
