/*
 * Parcelable list item for one image page, holding an id and an image URL. The URL is rewritten at
 * construction to ask for the chosen image size. The parcel methods write and then read the id
 * followed by the URL, in the same order.
 */
package tl.novel.reader.pages.image;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import tl.novel.adapters.arv.AdaptiveModel;

public class ImagePageModel implements AdaptiveModel
{
    public static final Parcelable.Creator<ImagePageModel> CREATOR = new Parcelable.Creator<ImagePageModel>() {
        @Override
        public ImagePageModel createFromParcel(Parcel in) {
            return new ImagePageModel(in);
        }

        @Override
        public ImagePageModel[] newArray(int size) {
            return new ImagePageModel[size];
        }
    };
    public final int id;
    public final String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getID() {
        return this.id;
    }

    public ImagePageModel(int id, @NonNull CharSequence url, @NonNull String imageSize) {
        this.id = id;
        // Each "480px" in the URL becomes imageSize, so with "1024px" a path ending
        // "/480px-map.png" becomes "/1024px-map.png". replaceAll treats imageSize as a regex
        // replacement, so a $ or backslash in it is not copied literally.
        this.url = url.toString().replaceAll("480px", imageSize);
    }

    @Override
    public int getType() {
        // Type 1 marks image pages; TextPageModel returns 0.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(url);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and the URL is not rewritten a
     * second time.
     */
    private ImagePageModel(Parcel parcel) {
        id = parcel.readInt();
        url = parcel.readString();
    }
}
