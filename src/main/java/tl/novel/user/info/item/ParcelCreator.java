/*
 * Lets one creator class build several Parcelable types, with the constructor index fixing which
 * type is built. createFromParcel and newArray must stay aligned for each index so that arrays
 * hold the type that is unparceled. Index 0 builds LibsItemModel, and 1 hands off to
 * TextPageModel's own CREATOR. Indexes 2 to 4 call Parcel constructors directly, and every other
 * value builds SimpleRatingBar$SavedState.
 */
package tl.novel.user.info.item;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.reader.pages.text.TextPageModel;
import tl.novel.volume.about.VolumeAboutModel;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;
import tl.novel.widgets.ecv.ImageAttachModel;
import tl.novel.widgets.rating.SimpleRatingBar$SavedState;

// Shared creator; classId selects which model type is created
public class ParcelCreator implements Parcelable.Creator {

    /**
     * Set only in the constructor and read by both methods on each call.
     */
    public final int classId;

    public ParcelCreator(int index) { this.classId = index; }


    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (classId) {
            case 0:
                return new LibsItemModel(parcel);
            case 1:
                // This index uses the model's own creator instead of calling a Parcel constructor.
                return TextPageModel.CREATOR.createFromParcel(parcel);
            case 2:
                return new VolumeAboutModel(parcel);
            case 3:
                return new VolumeRequisitesModel(parcel);
            case 4:
                return new ImageAttachModel(parcel);
        }
        // Every index not matched above, negative values included, reaches this default.
        return new SimpleRatingBar$SavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        switch (classId) {
            case 0:
                return new LibsItemModel[size];
            case 1:
                return new TextPageModel[size];
            case 2:
                return new VolumeAboutModel[size];
            case 3:
                return new VolumeRequisitesModel[size];
            case 4:
                return new ImageAttachModel[size];
        }
        // This is the same default as in createFromParcel, so unmatched indexes get
        // SimpleRatingBar$SavedState arrays.
        return new SimpleRatingBar$SavedState[size];
    }
}
