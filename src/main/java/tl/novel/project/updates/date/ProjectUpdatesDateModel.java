/*
 * Models a date-header row of the project updates list: the volume id plus the content's show time
 * formatted with the day date pattern, built from query content or read back from a Parcel. The
 * Parcel constructor must read fields in the order writeToParcel writes them, an int then a
 * string.
 */
package tl.novel.project.updates.date;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectUpdatesQuery$Content;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.Constants;
import tl.novel.filter.ParcelCreator;

public class ProjectUpdatesDateModel implements AdaptiveModel {

    public static final Parcelable.Creator<ProjectUpdatesDateModel> CREATOR = new ParcelCreator(19);

    public final int id;
    public final String showtime;

    public ProjectUpdatesDateModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.showtime = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.showtime);
    }

    public ProjectUpdatesDateModel(ProjectUpdatesQuery$Content content) {
        this.id = content.volumeId;
        // A null show time leaves showtime null instead of calling format on it.
        this.showtime = content.showTime == null ? null : content.showTime.format(Constants.DAY_DATE_FORMAT);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getID() {
        return this.id;
    }

}
