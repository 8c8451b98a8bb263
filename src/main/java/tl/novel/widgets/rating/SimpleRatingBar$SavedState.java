package tl.novel.widgets.rating;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import tl.novel.user.info.item.LibsItemModel$ParcelCreator;

public class SimpleRatingBar$SavedState extends View.BaseSavedState {
    public float rating;

    public SimpleRatingBar$SavedState(Parcelable state) {
        super(state);
    }

    public SimpleRatingBar$SavedState(Parcel parcel) {
        super(parcel);
        this.rating = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.rating);
    }

    public static final Parcelable.Creator<SimpleRatingBar$SavedState> CREATOR = new LibsItemModel$ParcelCreator(5);
}
