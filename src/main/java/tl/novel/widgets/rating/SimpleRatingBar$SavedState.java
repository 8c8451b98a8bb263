/*
 * Carries a rating bar's float rating along with the superclass view state through Android's save
 * and restore. The Parcelable constructor wraps the parent state and leaves rating at 0 until a
 * caller sets it. The Parcel constructor reads the float right after the superclass data,
 * writeToParcel writes it in the same place, and CREATOR sends each parcel back through that
 * constructor.
 */
package tl.novel.widgets.rating;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SimpleRatingBar$SavedState extends View.BaseSavedState {
    public float rating;

    public SimpleRatingBar$SavedState(Parcelable state) {
        super(state);
    }

    public SimpleRatingBar$SavedState(Parcel parcel) {
        super(parcel);
        // Must run after super(parcel) has read the base state, matching the write order in
        // writeToParcel; reading out of order would take the wrong bytes as the rating.
        this.rating = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.rating);
    }

    public static final Parcelable.Creator<SimpleRatingBar$SavedState> CREATOR = new Parcelable.Creator<SimpleRatingBar$SavedState>() {
        @Override
        public SimpleRatingBar$SavedState createFromParcel(Parcel parcel) {
            return new SimpleRatingBar$SavedState(parcel);
        }

        @Override
        public SimpleRatingBar$SavedState[] newArray(int size) {
            return new SimpleRatingBar$SavedState[size];
        }
    };
}
