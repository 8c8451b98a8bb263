/*
 * Holds one date-header row of the home updates list: the volume id and show time taken from an
 * updates query entry, plus whether the row is the first header. It reports type 3 to the adaptive
 * adapter. It travels through a Parcel by writing the flag as a byte, then the id, then the time
 * as ISO text, and the Parcel constructor reads them back in that same order.
 */
package tl.novel.home.items.date;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.AllUpdatesQuery$Content;

import java.time.LocalDateTime;

import tl.novel.adapters.arv.AdaptiveModel;

public class HomeUpdatesDateModel implements AdaptiveModel {

    /**
     * When true, the render shows the section title above the date; otherwise it hides that title.
     */
    public final boolean first;

    public final int id;
    public final LocalDateTime lastUpdate;

    /**
     * Sets first to false, so only the two-argument constructor can mark the leading header.
     */
    public HomeUpdatesDateModel(AllUpdatesQuery$Content c) {
        this.first = false;
        this.id = c.volumeId;
        this.lastUpdate = c.showTime;
    }

    public HomeUpdatesDateModel(AllUpdatesQuery$Content c, boolean first) {
        this.first = first;
        this.id = c.volumeId;
        this.lastUpdate = c.showTime;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getType() {
        return 3;
    }

    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (this.first ? 1 : 0));
        out.writeInt(this.id);
        // A null time is written as a null string, and the Parcel constructor turns it back into
        // null instead of parsing it.
        out.writeString(this.lastUpdate != null ? this.lastUpdate.toString() : null);
    }
    //</editor-fold>

    public static final Parcelable.Creator<HomeUpdatesDateModel> CREATOR = new Parcelable.Creator<HomeUpdatesDateModel>() {
        @Override
        public HomeUpdatesDateModel createFromParcel(Parcel in) {
            return new HomeUpdatesDateModel(in);
        }

        @Override
        public HomeUpdatesDateModel[] newArray(int size) {
            return new HomeUpdatesDateModel[size];
        }
    };

    public HomeUpdatesDateModel(Parcel in) {
        this.first = in.readByte() != 0;
        this.id = in.readInt();
        final String lastUpdate = in.readString();
        this.lastUpdate = lastUpdate != null ? LocalDateTime.parse(lastUpdate) : null;
    }
}
