package tl.novel.reader;

import tl.novel.basic.BasicView;

/**
 * An interface for a ReaderActivity.
 */
public interface ReaderView extends BasicView {
}
