/*
 * Marker type the host context is cast to for presenter callbacks.
 */
package tl.novel.downloads;

public interface DownloadsPresenter$DownloadsCallBack {
}
