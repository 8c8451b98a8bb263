/*
 * Immutable, parcelable chip entry holding an id and a text label. The object constructor turns
 * null inputs into fixed values: -1 for the id and "" for the text. The Parcel constructor reads
 * the fields back in the order writeToParcel writes them.
 */
package tl.novel.basic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BasicChipModel implements Parcelable {
    public final int id;
    public final @NonNull String text;

    public BasicChipModel(Integer id, String text) {
        // A null Integer would fail on unboxing, so it is mapped to -1; for example new
        // BasicChipModel(null, null) gives id -1 and text "".
        if(id == null) this.id = -1;
        else this.id = id;
        if(text == null) this.text = "";
        else this.text = text;
    }

    /** parcelable ******************************************/

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }

    public BasicChipModel(Parcel in) {
        // Reads must follow the write order in writeToParcel, int first, then string; swapping
        // them would misread the parcel.
        id = in.readInt();
        text = in.readString();
    }

    public static final Creator<BasicChipModel> CREATOR = new Creator<BasicChipModel>() {
        @Override
        public BasicChipModel createFromParcel(Parcel in) {
            return new BasicChipModel(in);
        }

        @Override
        public BasicChipModel[] newArray(int size) {
            return new BasicChipModel[size];
        }
    };
}
