package tl.novel.reader.converter.spans;

/**
 * Called when a footnote mark in the text is tapped.
 */
public interface FootnoteClickableSpanListener {
    /**
     * A single method, so a lambda or a method reference can serve as the listener.
     */
    void onFootnoteClick(int index);
}
