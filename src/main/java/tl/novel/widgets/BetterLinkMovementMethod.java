/*
 * A link movement method that still handles links as usual but also reports taps landing outside
 * any link. onTouchEvent checks the finger-up point with findLink. It calls the listener only when
 * no text is selected and no ClickableSpan lies under the finger, then always passes the event to
 * the base class.
 */
package tl.novel.widgets;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/*
 * LinkMovementMethod, що повідомляє про натискання на текст поза посиланнями
 * (у читачі таке натискання гортає сторінки або показує панелі)
 * */
public class BetterLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created on first use and shared, so the listener set on it applies to every TextView that
     * uses getInstance.
     */
    private static BetterLinkMovementMethod instance;

    public OnOutsideLinkTouchListener onOutsideLinkTouchListener;

    public interface OnOutsideLinkTouchListener {
        void onViewTap(View view, MotionEvent event);
    }

    public static BetterLinkMovementMethod getInstance() {
        if (instance == null) instance = new BetterLinkMovementMethod();
        return instance;
    }

    public void setOnOutsideLinkTouchListener(OnOutsideLinkTouchListener listener) {
        onOutsideLinkTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only finger-up counts, and a non-empty selection keeps a selection gesture from being
        // reported as a tap.
        if (event.getAction() == MotionEvent.ACTION_UP && onOutsideLinkTouchListener != null
                && widget.getSelectionStart() == widget.getSelectionEnd()
                && findLink(widget, buffer, event) == null) {
            onOutsideLinkTouchListener.onViewTap(widget, event);
        }
        // Base handling runs in every case, so links still open and the return value comes from
        // it.
        return super.onTouchEvent(widget, buffer, event);
    }

    private static ClickableSpan findLink(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        // No layout yet counts as no link, so the tap is reported.
        if (layout == null) return null;
        // Touch coordinates are turned into layout coordinates: padding subtracted, scroll added.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // A tap past the line's text, e.g. in the blank space after a short last line, counts as
        // outside any link even though getOffsetForHorizontal would snap to the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap, the first returned is used.
        return links.length == 0 ? null : links[0];
    }
}
