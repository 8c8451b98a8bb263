/*
 * Holds one attached image: the list index at which it was added and its parsed URI. It is
 * Parcelable so that EditCommentView.saveState can store the list in a Bundle. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, pos then image.
 */
package tl.novel.widgets.ecv;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageAttachModel implements Parcelable {
    public static final Creator<ImageAttachModel> CREATOR = new Creator<ImageAttachModel>() {
        @Override
        public ImageAttachModel createFromParcel(Parcel source) {
        // Delegates to the Parcel constructor, which reads in writeToParcel's order.
        return new ImageAttachModel(source);
        }

        @Override
        public ImageAttachModel[] newArray(int size) {
            return new ImageAttachModel[size];
        }
    };

    public final int pos;
    public final Uri image;
    @Override
    public int describeContents() {
        return 0;
    }

    public ImageAttachModel(int pos, String image) {
        this.pos = pos;
        this.image = Uri.parse(image);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pos);
        dest.writeParcelable(image, flags);
    }
    public ImageAttachModel(Parcel source) {
        pos = source.readInt();
        // The Uri class loader is needed to unparcel the nested Uri.
        image = source.readParcelable(Uri.class.getClassLoader());
    }
}
