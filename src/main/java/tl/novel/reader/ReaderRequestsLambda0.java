/*
 * Serializes a volume's bookmark list into one semicolon-delimited string and stores it in
 * SharedPreferences under the volume id. ReaderRequestsLambda2 splits that string back into
 * bookmarks. The Boolean it emits is checked by classId 1 of ReaderPresenterClosure4.
 */
package tl.novel.reader;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.settings.SettingsProvider;

/**
 * Saves the bookmarks of a volume.
 */
public final class ReaderRequestsLambda0 implements SingleOnSubscribe {
    /**
     * Judging by the casts, mFirst is the bookmark list, mSecond is the SettingsProvider and
     * mIndex is the volume id used as the preference key.
     */
    public final Object mFirst, mSecond;
    public final int mIndex;

    public ReaderRequestsLambda0(Object first, Object second, int index) {
        mFirst = first;
        mSecond = second;
        mIndex = index;
    }

    /**
     * Serializes the bookmarks and saves them under the given key;
     * emits an error when there are no bookmarks.
     *
     * @param emitter Is default emitter.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        ArrayList<BookmarksItemModel> mBookmarks = (ArrayList<BookmarksItemModel>) mFirst;
        SettingsProvider settings = (SettingsProvider) mSecond;
        int volumeId = mIndex;
        if (mBookmarks == null) {
            NullPointerException e = new NullPointerException();
            // tryOnError returns false when the downstream is already disposed. In that case the
            // error is passed to GraphQLModule.onError instead.
            if (!emitter.tryOnError(e)) {
                GraphQLModule.onError(e);
            }
        } else {
            String bookmarksString;
            StringBuilder builder = new StringBuilder();
            // Each bookmark becomes four fields, each followed by a semicolon: a marker, then
            // paragraph, chapterId and title. Paragraph 12, chapter 7 and title Intro give
            // "D;12;7;Intro;". The reader skips the marker and reads the next three fields.
            for (BookmarksItemModel mBookmark : mBookmarks) {
                builder.append("D");
                builder.append(";");
                builder.append(mBookmark.paragraph);
                builder.append(";");
                builder.append(mBookmark.chapterId);
                builder.append(";");
                builder.append(mBookmark.title);
                builder.append(";");
            }
            bookmarksString = builder.toString();
            // An empty list yields an empty string. The key is then removed, so a later load finds
            // nothing and errors.
            if (bookmarksString.isEmpty()) {
                settings.preferences.edit().remove(String.valueOf(volumeId)).apply();
            } else {
                settings.preferences.edit().putString(String.valueOf(volumeId), bookmarksString).apply();
            }
            // Emits true whether the key was written or removed.
            emitter.onSuccess(true);
        }
    }
}
