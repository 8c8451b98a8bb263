/*
 * Holds one immutable library-credit record, which LibsItemRender shows and the info dialog saves
 * into its bundle. The Parcel constructor reads an int and then five strings in exactly the order
 * writeToParcel writes them. If one side changes, the other must change with it, or the fields are
 * read out of order. CREATOR rebuilds items through ParcelCreator index 0, which calls that
 * constructor.
 */
package tl.novel.user.info.item;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.adapters.arv.AdaptiveModel;

public class LibsItemModel implements AdaptiveModel {

    public final int Id;
    public final String name;
    public final String author;
    public final String date;
    public final String license;
    public final String licenseUrl;


    public LibsItemModel(int id, String name, String author, String date,
                         String license, String licenseUrl) {

        this.Id             = id;
        this.name           = name;
        this.author         = author;
        this.date           = date;
        this.license        = license;
        this.licenseUrl     = licenseUrl;
    }

    public LibsItemModel(Parcel parcel) {
        Id          = parcel.readInt();
        name        = parcel.readString();
        author      = parcel.readString();
        date        = parcel.readString();
        license     = parcel.readString();
        licenseUrl  = parcel.readString();
    }

    @Override
    public int getID() { return Id; }

    /**
     * This is the same type value that LibsItemRender passes to its superclass constructor.
     */
    @Override
    public int getType() { return 1; }

    // PARCEL
    @Override
    public int describeContents() { return 0; }

    /**
     * Index 0 makes the shared creator call the Parcel constructor and build LibsItemModel arrays.
     */
    public static final Parcelable.Creator<LibsItemModel> CREATOR = new ParcelCreator(0);

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Id);
        parcel.writeString(name);
        parcel.writeString(author);
        parcel.writeString(date);
        parcel.writeString(license);
        parcel.writeString(licenseUrl);
    }
}
