/*
 * Models the filter row of the project updates list, holding the content's volume id and its show
 * time formatted with the day date pattern as filterText. It passes through a Parcel as an int
 * then a string, so the Parcel constructor must read in writeToParcel's order.
 */
package tl.novel.project.updates.filter;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectUpdatesQuery$Content;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.Constants;
import tl.novel.filter.ParcelCreator;

public class ProjectUpdatesFilterModel implements AdaptiveModel {

    public static final Parcelable.Creator<ProjectUpdatesFilterModel> CREATOR = new ParcelCreator(20);

    public final int id;
    public final String filterText;

    public ProjectUpdatesFilterModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.filterText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.filterText);
    }

    public ProjectUpdatesFilterModel(ProjectUpdatesQuery$Content content) {
        this.id = content.volumeId;
        this.filterText = content.showTime == null ? null : content.showTime.format(Constants.DAY_DATE_FORMAT);
    }

    @Override
    public int getType() {
        // Type 1 marks the filter row, apart from the date row (2) and the update item (3).
        return 1;
    }

    @Override
    public int getID() {
        return this.id;
    }

}
