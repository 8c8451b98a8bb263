/*
 * Holds one bookmark as an immutable list model of type 4: an auto flag, a paragraph number, a
 * chapter id and a chapter title. It can be passed through a Parcel via CREATOR.
 */
package tl.novel.reader.bookmarks.item;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.adapters.arv.AdaptiveModel;

public class BookmarksItemModel implements AdaptiveModel {
    /**
     * BookmarksItemAdapter's constructor uses this same value, so the two must agree for rows of
     * this kind to be bound.
     */
    public static final int TYPE = 4;
    public static final Parcelable.Creator<BookmarksItemModel> CREATOR = new Parcelable.Creator<BookmarksItemModel>() {
        @Override
        public BookmarksItemModel createFromParcel(Parcel in) {
            return new BookmarksItemModel(in);
        }

        @Override
        public BookmarksItemModel[] newArray(int size) {
            return new BookmarksItemModel[size];
        }
    };

    public final boolean auto;
    public final int paragraph;
    public final int chapterId;
    public final String title;

    public BookmarksItemModel(boolean auto, int paragraph, int chapterId, String chapterTitle) {
        this.auto = auto;
        this.paragraph = paragraph;
        this.chapterId = chapterId;
        this.title = chapterTitle;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getID() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0. Fields must be written in the same order the
        // Parcel constructor reads them: auto, paragraph, chapterId, title.
        dest.writeByte((byte) (auto ? 1 : 0));
        dest.writeInt(paragraph);
        dest.writeInt(chapterId);
        dest.writeString(title);
    }

    private BookmarksItemModel(Parcel in) {
        // Any non-zero byte reads back as true.
        this.auto = in.readByte() != 0;
        this.paragraph = in.readInt();
        this.chapterId = in.readInt();
        this.title = in.readString();
    }
}
