/*
 * Describes a sub-project heading as an adaptive list item with an id and a title. It is a
 * Parcelable: writeToParcel writes the id and then the title, and the Parcel constructor reads
 * them back in that same order.
 */
package tl.novel.project.volumes.subproject;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;

public class ProjectVolumesSubProjectModel implements AdaptiveModel {

    /**
     * Parcelable requires this static creator to rebuild instances; here it is a shared
     * ParcelCreator built with 23.
     */
    public static final Parcelable.Creator<ProjectVolumesSubProjectModel> CREATOR = new ParcelCreator(23);

    public final int id;
    public final String title;

    public ProjectVolumesSubProjectModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public ProjectVolumesSubProjectModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
    }

    @Override
    public int getType() {
        // The adaptive adapter uses this constant item type to route sub-project rows to their
        // render.
        return 3;
    }

    @Override
    public int getID() {
        return this.id;
    }

}
