/*
 * A Parcelable record of one download: fixed identity fields (volume, notification id, source
 * file, thumbnail, names) plus three mutable choices that the dialog sets. It also builds the
 * destination file path from the settings' downloads folder.
 */
package tl.novel.downloader;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import tl.novel.filter.ParcelCreator;
import tl.novel.settings.SettingsProvider;

public class DownloaderModel implements Parcelable {

  public final int volumeId;
  public final int notificationId;
  public final String file;
  public final String thumbUrl;
  public final String volumeTitle;
  public final String volumeShort;

  public String mimeType;
  public String imagesMode;
  public String pendingMimeType;

  public DownloaderModel(int volumeId, int notificationId, String file, String thumbUrl, String volumeTitle, String volumeShort) {
    this.volumeId = volumeId;
    this.notificationId = notificationId;
    this.file = file;
    this.thumbUrl = thumbUrl;
    this.volumeTitle = volumeTitle;
    this.volumeShort = volumeShort;
  }

  /**
   * The path is the downloads folder, then the title cut to 32 characters, then the short name,
   * then mimeType as the extension, e.g. "<folder>/My Title.v1.epub". mimeType must be set before
   * this is called.
   */
  public File getFilePath() {
    return new File(SettingsProvider.instance.getDownloadsFolder() + "/"
        + ellipsize(volumeTitle, 32) + "." + volumeShort + "." + this.mimeType);
  }

  // не длиннее max символов
  public static String ellipsize(String text, int max) {
    // Plain truncation with no suffix: ("abcdef", 3) gives "abc". A null text throws
    // NullPointerException.
    return text.length() > max ? text.substring(0, max) : text;
  }

  // Parcelling part
  public DownloaderModel(Parcel in) {
    // Fields are read in exactly the order writeToParcel writes them; pendingMimeType sits third
    // among the strings, so both methods must change together.
    volumeId = in.readInt();
    notificationId = in.readInt();
    file = in.readString();
    thumbUrl = in.readString();
    pendingMimeType = in.readString();
    volumeTitle = in.readString();
    volumeShort = in.readString();
    mimeType = in.readString();
    imagesMode = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeInt(this.volumeId);
    dest.writeInt(this.notificationId);
    dest.writeString(this.file);
    dest.writeString(this.thumbUrl);
    dest.writeString(this.pendingMimeType);
    dest.writeString(this.volumeTitle);
    dest.writeString(this.volumeShort);
    dest.writeString(this.mimeType);
    dest.writeString(this.imagesMode);
  }

  public static final Creator<DownloaderModel> CREATOR = new ParcelCreator(10);


}
