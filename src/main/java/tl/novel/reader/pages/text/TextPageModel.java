/*
 * Parcelable list item for one text page, pairing an id with its styled text. Writing uses
 * TextUtils so that supported spans travel with the text. The private constructor reads the id and
 * then the text, in the order writeToParcel writes them.
 */
package tl.novel.reader.pages.text;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import tl.novel.adapters.arv.AdaptiveModel;

public class TextPageModel implements AdaptiveModel
{
    public static final Parcelable.Creator<TextPageModel> CREATOR = new Parcelable.Creator<TextPageModel>() {
        @Override
        public TextPageModel createFromParcel(Parcel in) {
            return new TextPageModel(in);
        }

        @Override
        public TextPageModel[] newArray(int size) {
            return new TextPageModel[size];
        }
    };
    public final int id;
    /**
     * CharSequence rather than String, so spans such as links reach the text view.
     */
    public final CharSequence text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getID() {
        return this.id;
    }

    public TextPageModel(final int id, final CharSequence charSequence) {
        this.id = id;
        this.text = charSequence;
    }

    @Override
    public int getType() {
        // Type 0 marks text pages; ImagePageModel returns 1.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        // TextUtils writes the characters together with any spans it knows how to parcel.
        TextUtils.writeToParcel(text, parcel, i);
    }

    private TextPageModel(Parcel parcel) {
        id = parcel.readInt();
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }
}
