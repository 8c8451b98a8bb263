/*
 * Holds a search filter (an editable flag, query text, and id and text lists for genres and
 * members) and carries it across a Parcel, with CREATOR handing reconstruction to ParcelCreator
 * under id 0.
 */
package tl.novel.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ComplexQuery implements Parcelable {
    public boolean editable = true;
    public String query = "";
    public ArrayList genresIds;
    public ArrayList membersIds;
    public ArrayList genresTexts;
    public ArrayList membersTexts;

    public ComplexQuery() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them, and the flag
        // is stored as 1 or 0; reordering either side makes every later field misread.
        parcel.writeByte((byte)(editable ? 1 : 0));
        parcel.writeString(query);
        parcel.writeList(genresIds);
        parcel.writeList(membersIds);
        parcel.writeStringList(genresTexts);
        parcel.writeStringList(membersTexts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Reconstruct from the Parcel */
    public ComplexQuery(Parcel in) {
        editable = in.readByte() != 0;
        query = in.readString();
        // Id lists are read back as raw lists, using the Integer class loader to resolve their
        // elements.
        genresIds = in.readArrayList(Integer.class.getClassLoader());
        membersIds = in.readArrayList(Integer.class.getClassLoader());
        genresTexts = in.createStringArrayList();
        membersTexts = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ComplexQuery> CREATOR = new ParcelCreator(0);
}
