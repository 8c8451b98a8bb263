/*
 * Declares no members; VolumeFileHolder casts it to DownloadsPresenter.
 */
package tl.novel.downloads.file;

public interface VolumeFileAdapter$ItemsCallBack {

}
