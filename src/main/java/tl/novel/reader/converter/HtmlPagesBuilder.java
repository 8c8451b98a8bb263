package tl.novel.reader.converter;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TabStopSpan;
import android.graphics.Typeface;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import tl.novel.reader.converter.spans.QuoteBackgroundSpan;
import tl.novel.utils.SpannableStringBuilderEx;
import tl.novel.utils.UrlUtils;

/**
 * Builds the paragraphs of a chapter from its HTML and passes them to the <code>Pagination</code>.
 * A footnote reference is an &lt;a href="#cite_note-..."&gt; (alone or inside an element of class "reference");
 * the n-th reference in the chapter opens the n-th footnote.
 */
public class HtmlPagesBuilder {
    public static final String FOOTNOTE_TAG = "footnote";
    public static final int QUOTE_PADDING = 10;

    public final Document document;
    public final ReaderTagHandler tagHandler;
    public final Drawable inlineDrawable;
    public final Pagination pagination;
    //the paragraph being built
    public final SpannableStringBuilderEx paragraph;
    public final ArrayList<String> images;

    public HtmlPagesBuilder(String html, ReaderTagHandler tagHandler, Drawable inlineDrawable, Pagination pagination) {
        this.document = Jsoup.parse(html);
        this.tagHandler = tagHandler;
        this.inlineDrawable = inlineDrawable;
        this.pagination = pagination;
        paragraph = new SpannableStringBuilderEx();
        images = new ArrayList<>();
    }

    /**
     * Collects the illustrations of a paragraph.
     * @return true if the paragraph holds illustrations.
     */
    public boolean convertIllustrations(Element element) {
        for (Element image : element.select("img[src]")) {
            String src = image.attr("src");
            if (!src.isEmpty()) images.add(UrlUtils.getImageUrl(src));
        }
        return !images.isEmpty();
    }

    /**
     * Sends the text collected so far, then one image page for each illustration.
     */
    public void sendImage() {
        pagination.flush();
        pagination.paragraphsCount++;
        pagination.latestParagraph = pagination.paragraphsCount;
        for (String url : images) {
            pagination.sendPage(url, true);
        }
        images.clear();
    }

    /**
     * A plain paragraph, optionally starting with a tab.
     */
    public void processP(Element element, boolean tab) {
        int start = paragraph.length();
        if (tab) paragraph.append("\t");
        appendElement(element);
        paragraph.append("\n");
        if (tab) setSpan(new TabStopSpan.Standard(pagination.tabSize), start);
    }

    public void processSubtitle(Element element) {
        int start = paragraph.length();
        appendElement(element);
        setSpan(new StyleSpan(Typeface.BOLD), start);
        setSpan(new RelativeSizeSpan(1.2f), start);
        setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start);
    }

    public void processQuote(Element element) {
        int start = paragraph.length();
        appendElement(element);
        setSpan(new QuoteBackgroundSpan(pagination.colorAccent, pagination.quoteBackground,
                QUOTE_PADDING, QUOTE_PADDING + 6), start);
    }

    public void processEpigraph(Element element) {
        int start = paragraph.length();
        appendElement(element);
        setSpan(new StyleSpan(Typeface.ITALIC), start);
        setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start);
    }

    public void processPoem(Element element) {
        int start = paragraph.length();
        appendElement(element);
        setSpan(new StyleSpan(Typeface.ITALIC), start);
        setSpan(new LeadingMarginSpan.Standard(pagination.tabSize), start);
    }

    /**
     * Passes the built paragraph to the pagination.
     */
    public void sendParagraph() {
        if (paragraph.length() == 0) return;
        pagination.appendParagraph(paragraph);
        paragraph.clear();
        paragraph.clearSpans();
    }

    //the element's content as styled text; footnote references become footnote tags,
    //images inside the text are drawn with the inline drawable
    private void appendElement(Element element) {
        for (Element link : element.select("a[href^=#cite_note]")) {
            Element parent = link.parent();
            Element reference = parent != null && parent.hasClass("reference") ? parent : link;
            reference.replaceWith(new Element(FOOTNOTE_TAG).text(link.text()));
        }
        int start = paragraph.length();
        paragraph.appendHtml(element.html(), tagHandler);
        //Html ends blocks with line breaks, the caller adds its own
        int end = paragraph.length();
        while (end > start && paragraph.charAt(end - 1) == '\n') end--;
        paragraph.delete(end, paragraph.length());
        if (inlineDrawable != null) {
            for (ImageSpan image : paragraph.getSpans(start, paragraph.length(), ImageSpan.class)) {
                int imageStart = paragraph.getSpanStart(image);
                int imageEnd = paragraph.getSpanEnd(image);
                paragraph.removeSpan(image);
                paragraph.setSpan(new ImageSpan(inlineDrawable), imageStart, imageEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void setSpan(Object span, int start) {
        if (paragraph.length() > start) {
            paragraph.setSpan(span, start, paragraph.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
