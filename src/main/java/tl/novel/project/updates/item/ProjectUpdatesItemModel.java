/*
 * Models one update entry of the project updates list, copied from query content or restored from
 * a Parcel. The content's type string becomes a small int code that ProjectUpdatesItemRender maps
 * to an icon. The raw show time is kept so it can be formatted when the row is bound. Both Parcel
 * paths keep the same field order: three ints, the serialized time, then two strings.
 */
package tl.novel.project.updates.item;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectUpdatesQuery$Content;

import java.time.LocalDateTime;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;

public class ProjectUpdatesItemModel implements AdaptiveModel {

    public static final Parcelable.Creator<ProjectUpdatesItemModel> CREATOR = new ParcelCreator(21);

    public final int volumeId;
    public final int chapterId;
    public final int type;
    public final LocalDateTime showTime;
    public final String title;
    public final String updated;

    public ProjectUpdatesItemModel(Parcel parcel) {
        this.volumeId = parcel.readInt();
        this.chapterId = parcel.readInt();
        this.type = parcel.readInt();
        // The time goes through Java serialization because Parcel has no LocalDateTime writer, and
        // a null written by writeToParcel reads back as null.
        this.showTime = (LocalDateTime) parcel.readSerializable();
        this.title = parcel.readString();
        this.updated = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.volumeId);
        parcel.writeInt(this.chapterId);
        parcel.writeInt(this.type);
        parcel.writeSerializable(this.showTime);
        parcel.writeString(this.title);
        parcel.writeString(this.updated);
    }

    public ProjectUpdatesItemModel(ProjectUpdatesQuery$Content content) {
        this.volumeId = content.volumeId;
        // A missing chapter id becomes -1, so an update with no chapter still fits the int field.
        this.chapterId = content.chapterId == null ? -1 : content.chapterId;
        this.showTime = content.showTime;
        this.title = content.title;
        this.updated = content.updated;
        // Maps the type strings to codes 0 to 3. Any other string gets 4, which the render has no
        // icon case for.
        switch (content.type) {
            case "publication":
                this.type = 0;
                break;
            case "translation":
                this.type = 1;
                break;
            case "redaction":
                this.type = 2;
                break;
            case "illustration":
                this.type = 3;
                break;
            default:
                this.type = 4;
                break;
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public int getID() {
        return this.volumeId;
    }

}
