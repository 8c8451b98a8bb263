package tl.novel.reader.pages.text;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.user.info.item.LibsItemModelCreator;

import type.CustomType_IA;

public class TextPageModel implements AdaptiveModel
{
    public static final Parcelable.Creator<TextPageModel> CREATOR = new LibsItemModelCreator(1);
    public final int id;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        TextUtils.writeToParcel(text, parcel, i);
    }

    private TextPageModel(Parcel parcel) {
        id = parcel.readInt();
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public TextPageModel(Parcel parcel, CustomType_IA anonymousClass2) {
        this(parcel);
    }
}
