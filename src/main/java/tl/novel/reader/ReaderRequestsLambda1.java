/*
 * Runs as the Flowable source that turns chapter HTML into pages. It builds a TextPaint from the
 * reader settings and a Pagination that pushes finished pages to the emitter through a
 * ReaderActivityLambda0 callback. It then walks each top-level body element, letting
 * HtmlPagesBuilder append to builder.paragraph and send it according to tag and class. Text still
 * buffered at the end is flushed as a final page before onComplete.
 */
package tl.novel.reader;

import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import org.jsoup.nodes.Element;

import tl.novel.reader.converter.HtmlPagesBuilder;
import tl.novel.reader.converter.Pagination;
import tl.novel.reader.converter.ReaderTagHandler;
import tl.novel.reader.converter.spans.FootnoteClickableSpanListener;
import tl.novel.settings.reader.ReaderSettings;

/**
 * Converts the chapter HTML into pages and emits them through the Flowable.
 */
public final class ReaderRequestsLambda1 implements FlowableOnSubscribe {
    public final ReaderSettings mSettings;
    public final String mText;
    public final FootnoteClickableSpanListener mListener;
    public final Drawable mDrawable;
    public final int mWidth, mHeight;

    /**
     * @param settings is reading settings.
     * @param text is text of the chapter.
     * @param listener is listener for footnote clicks.
     * @param drawable is drawable passed to the converter.
     * @param width is page width for the pagination.
     * @param height is page height for the pagination.
     */
    public ReaderRequestsLambda1(ReaderSettings settings, String text,
                  FootnoteClickableSpanListener listener, Drawable drawable,
                  int width, int height) {
        mSettings = settings;
        mText = text;
        mListener = listener;
        mDrawable = drawable;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        ReaderSettings settings = mSettings;
        String text = mText;
        FootnoteClickableSpanListener listener = mListener;
        Drawable drawable = mDrawable;
        int width = mWidth;
        int height = mHeight;
        // Pagination measures text with this paint. Its size and typeface come from the same
        // settings used for display.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(settings.textSizePX);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(settings.getTypeface());
        ReaderTagHandler tagHandler = new ReaderTagHandler(listener);
        // Pages are handed to the emitter through the callback as pagination fills them, not
        // collected here.
        Pagination pagination = new Pagination(width, height, textPaint, settings.spacingM, 0.0F,
                                               false, settings.tabSize, settings.colorAccent,
                                               settings.quoteBackground, new ReaderActivityLambda0(emitter, 1));
        HtmlPagesBuilder builder = new HtmlPagesBuilder(text, tagHandler, drawable, pagination);
        for (Element element : builder.document.body().children()) {
            String className = element.className();
            String tagName = element.tagName();
            // Only an unclassed p is checked for illustrations. When convertIllustrations
            // succeeds, the element is sent as an image page instead of a paragraph.
            if (tagName.equals("p") && className.isEmpty()) {
                if (builder.convertIllustrations(element)) {
                    builder.sendImage();
                } else {
                    builder.processP(element, true);
                    builder.sendParagraph();
                }
            } else if (tagName.equals("div") && className.equals("center subtitle")) {
                // A subtitle gets a newline before it and a blank line after it, separating it
                // from the surrounding text.
                builder.paragraph.append("\n");
                builder.processSubtitle(element);
                builder.paragraph.append("\n\n");
                builder.sendParagraph();
            } else if (tagName.equals("div") && className.equals("quote")) {
                builder.processQuote(element);
                builder.paragraph.append("\n\n");
                builder.sendParagraph();
            } else if (tagName.equals("div") && className.equals("epigraph")) {
                builder.processEpigraph(element);
                builder.paragraph.append("\n\n");
                builder.sendParagraph();
            } else if (tagName.equals("div") && className.equals("poem")) {
                builder.processPoem(element);
                builder.paragraph.append("\n\n");
                builder.sendParagraph();
            } else if (tagName.equals("a")) {
                element.remove();
            } else {
                // Any other element adds no text and only flushes the current paragraph.
                builder.sendParagraph();
            }
        }
        //send the text left in the buffer as the last page
        Pagination leftovers = builder.pagination;
        // An empty buffer sends nothing. Otherwise latestParagraph is set to paragraphsCount so
        // the last page is credited with every paragraph, and the buffer is then discarded.
        if (leftovers.textBuffer.length() != 0) {
            leftovers.latestParagraph = leftovers.paragraphsCount;
            leftovers.sendPage(leftovers.textBuffer, false);
            leftovers.textBuffer = null;
        }
        // Completes only after the leftover page has been sent.
        emitter.onComplete();
    }
}
