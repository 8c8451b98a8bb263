/*
 * Holds one downloaded volume's metadata for the downloads list and carries it across Parcels. The
 * field constructor takes raw strings read from the file. It converts the download time from UTC
 * to the local zone and derives a label colour and a MIME type from the short format name. The
 * Parcel constructor restores all twelve fields as already derived, so nothing is recomputed.
 */
package tl.novel.downloads.file;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.LocalDateTime;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.Constants;
import tl.novel.filter.ParcelCreator;

public class VolumeFileModel implements AdaptiveModel {

    public static final Creator<VolumeFileModel> CREATOR =
            new ParcelCreator(11);

    public final String fileName;
    public final String file;
    public final String volumeId;
    public final String volumeTitle;
    public final String volumeShort;
    public final String thumbUrl;
    public final String dwnDate;
    public final String mimeType;
    public final int mimeColor;
    public final String fileMimeType;
    public final int dwnId;
    /**
     * selected is the only mutable field. It starts false, and the presenter toggles it when a row
     * is clicked in selection mode.
     */
    public boolean selected;

    /**
     * The read order must match writeToParcel exactly: one byte, two ints, then nine strings.
     * Changing the order on only one side shifts values into the wrong fields.
     */
    public VolumeFileModel(final Parcel source) {
        selected = source.readByte() != 0;
        dwnId = source.readInt();
        mimeColor = source.readInt();
        dwnDate = source.readString();
        fileName = source.readString();
        fileMimeType = source.readString();
        file = source.readString();
        volumeId = source.readString();
        volumeTitle = source.readString();
        volumeShort = source.readString();
        mimeType = source.readString();
        thumbUrl = source.readString();
    }

    public VolumeFileModel(final String fileName, final String thumbUrl, final String file,
                           final String volumeId, final String volumeTitle,
                           final String volumeShort, @NonNull final String mimeType,
                           final String dwnDate, final int dwnId) {
        this.fileName = fileName;
        this.file = file;
        this.volumeId = volumeId;
        this.volumeTitle = volumeTitle;
        this.volumeShort = volumeShort;
        this.thumbUrl = thumbUrl;
        // parse throws DateTimeParseException on text that does not match the format. Example: a
        // stored time of 12:00 is read as UTC and shows as 15:00 where LOCAL_ZONE_ID is three
        // hours ahead.
        @Nullable LocalDateTime dateLocal = LocalDateTime.parse(dwnDate,
                Constants.DAY_TIME_DATE_FORMAT);
        this.dwnDate = dateLocal == null
                ? ""
                : dateLocal
                .atZone(Constants.UTC_ZONE_ID)
                .format(Constants.DAY_TIME_DATE_FORMAT
                        .withZone(Constants.LOCAL_ZONE_ID)
                );
        this.mimeType = mimeType;
        this.dwnId = dwnId;
        this.selected = false;
        // Switching on a null string throws a NullPointerException, which is why mimeType must not
        // be null. An unknown format gets the epub colour and an empty fileMimeType.
        switch (mimeType) {
            case "epub":
                this.mimeColor = 0xFF81C784;
                this.fileMimeType = "application/epub+zip";
                break;
            case "docx":
                this.mimeColor = 0xFF7986CB;
                this.fileMimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "fb2":
                this.mimeColor = 0xFFFFB74D;
                this.fileMimeType = "application/x-fictionbook";
                break;
            default:
                this.mimeColor = 0xFF81C784;
                this.fileMimeType = "";
                break;
        }
    }

    @Override
    public int getType() {
        // Every model reports the same view type, 0.
        return 0;
    }

    @Override
    public int getID() {
        // The id is the file's index in the scan listing, so it is only unique within one scan.
        return dwnId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.dwnId);
        dest.writeInt(this.mimeColor);
        dest.writeString(this.dwnDate);
        dest.writeString(this.fileName);
        dest.writeString(this.fileMimeType);
        dest.writeString(this.file);
        dest.writeString(this.volumeId);
        dest.writeString(this.volumeTitle);
        dest.writeString(this.volumeShort);
        dest.writeString(this.mimeType);
        dest.writeString(this.thumbUrl);
    }

}
