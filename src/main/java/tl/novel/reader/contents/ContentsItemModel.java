/*
 * Turns one chapter from a ChapterContentsQuery result into a list model. It holds the chapter's
 * position, id, cleaned title, URL and publish flag, plus a mutable selected flag. It can be
 * rebuilt from a Parcel via CREATOR.
 */
package tl.novel.reader.contents;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ChapterContentsQuery$Chapter;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.utils.UrlUtils;

public class ContentsItemModel implements AdaptiveModel {
    public static final int TYPE = 3;
    public static final Parcelable.Creator<ContentsItemModel> CREATOR = new Parcelable.Creator<ContentsItemModel>() {
        @Override
        public ContentsItemModel createFromParcel(Parcel in) {
            return new ContentsItemModel(in);
        }

        @Override
        public ContentsItemModel[] newArray(int size) {
            return new ContentsItemModel[size];
        }
    };

    public final int index;
    public final int id;
    public final String title;
    public final String url;
    public final boolean published;
    /**
     * The only mutable field. It starts false, and ContentsItemAdapter reads it to highlight the
     * row and block clicks.
     */
    public boolean selected;

    public ContentsItemModel(ChapterContentsQuery$Chapter chapter, int index) {
        this.index = index;
        this.id = chapter.id;
        // A null title becomes empty and every semicolon becomes a period, so "Vol 1; Ch 2" is
        // stored as "Vol 1. Ch 2".
        this.title = chapter.title != null ? chapter.title.replaceAll(";", ".") : "";
        this.url = UrlUtils.getFineUrl(chapter.fullUrl);
        // A missing published value counts as not published.
        this.published = chapter.published != null && chapter.published;
        this.selected = false;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getID() {
        // The chapter id serves as the list identity, while the type is 3 for every chapter.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (published, selected, id, index, title, url) must match the reads in the
        // Parcel constructor, or the fields are restored scrambled.
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(url);
    }

    private ContentsItemModel(Parcel in) {
        this.published = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.id = in.readInt();
        this.index = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
    }
}
