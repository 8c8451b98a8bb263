package tl.novel.reader;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;

import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.settings.SettingsProvider;

/**
 * Loads the bookmarks stored in the preferences.
 */
public final class ReaderRequestsLambda2 implements SingleOnSubscribe {
    public final SettingsProvider mProvider;
    public final int mKey;

    public ReaderRequestsLambda2(SettingsProvider provider, int key) {
        mProvider = provider;
        mKey = key;
    }

    /**
     * Reads the bookmarks saved under the key;
     * emits an error when none are stored.
     *
     * @param emitter Is default emitter.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Parses the layout written by ReaderRequestsLambda0: fields come in groups of four, and
        // the first of each group is skipped. split drops the trailing empty string after the
        // final ';', so "D;12;5;Intro;" gives exactly four fields.
        SettingsProvider provider = mProvider;
        int key = mKey;
        SharedPreferences preferences = provider.preferences;
        String bookmarksString = null;
        if (preferences != null) {
            bookmarksString = preferences.getString(String.valueOf(key), null);
        }
        // A missing preferences object, a missing key or an empty string all end in
        // NullPointerException, which the bookmarks read observer ignores.
        if (!(bookmarksString == null || bookmarksString.isEmpty())) {
            int paragraph, chapterId;
            String title;
            String[] bookmarksArray = bookmarksString.split(";");
            ArrayList<BookmarksItemModel> bookmarks = new ArrayList<>();
            int i = 0;
            //each entry has four fields; the leading one is not read back
            while (i < bookmarksArray.length) {
                paragraph = Integer.parseInt(bookmarksArray[i + 1]);
                chapterId = Integer.parseInt(bookmarksArray[i + 2]);
                title = bookmarksArray[i + 3];
                // Only the first bookmark gets true as its first constructor argument.
                bookmarks.add(new BookmarksItemModel(i == 0, paragraph, chapterId, title));
                i += 4;
            }
            emitter.onSuccess(bookmarks);
        } else {
            emitter.tryOnError(new NullPointerException());
        }
    }
}
