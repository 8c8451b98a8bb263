/*
 * Declares no members of its own; it only extends BasicView.
 */
package tl.novel.downloads;

import tl.novel.basic.BasicView;

public interface DownloadsView extends BasicView {

}
