package tl.novel.reader.converter;

/**
 * One page made by <code>Pagination</code>: a piece of the chapter text
 * or the address of an illustration.
 */
public final class Page {
    public final int index;
    public final boolean image;
    public final CharSequence text;
    public final int latestParagraph;

    public Page(int index, boolean image, CharSequence text, int latestParagraph) {
        this.index = index;
        this.image = image;
        this.text = text;
        this.latestParagraph = latestParagraph;
    }
}
