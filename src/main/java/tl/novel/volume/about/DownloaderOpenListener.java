/*
 * Click handler that keeps a volume's id, bottom id, texts and URL, and on each tap opens a new
 * downloader dialog as a child of the given fragment. Every value is fixed at construction and
 * passed through unchanged.
 */
package tl.novel.volume.about;

import android.view.View;

import tl.novel.downloader.DownloaderDialogFragment;

public final class DownloaderOpenListener implements View.OnClickListener {
  public final VolumeAboutFragment fragment;
  public final int volumeId;
  public final int bottomId;
  public final String title;
  public final String subtitle;
  public final String author;
  public final String url;

  public DownloaderOpenListener(VolumeAboutFragment fragment, int volumeId, int bottomId, String title,
      String subtitle, String author, String url) {
    this.fragment = fragment;
    this.volumeId = volumeId;
    this.bottomId = bottomId;
    this.title = title;
    this.subtitle = subtitle;
    this.author = author;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    // The factory takes bottomId after author, not in constructor order. The dialog's class name
    // serves as its fragment tag.
    DownloaderDialogFragment.newInstance(volumeId, title, subtitle, author, bottomId, url)
        .show(fragment.getChildFragmentManager(), DownloaderDialogFragment.class.getName());
  }

}
