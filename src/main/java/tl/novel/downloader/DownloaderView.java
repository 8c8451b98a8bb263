/*
 * A marker contract for the downloader dialog's view, adding nothing to BasicView.
 */
package tl.novel.downloader;

import tl.novel.basic.BasicView;

public interface DownloaderView extends BasicView {
}
