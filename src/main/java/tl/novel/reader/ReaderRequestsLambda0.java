package tl.novel.reader;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.settings.SettingsProvider;

/**
 * Shared callback: either reschedules an upload attempt or saves bookmarks,
 * depending on which interface it is called through.
 */
public final class ReaderRequestsLambda0 implements SynchronizationGuard$CriticalSection, SingleOnSubscribe {
    public final Object mFirst, mSecond;
    public final int mIndex;

    public ReaderRequestsLambda0(Object first, Object second, int index) {
        mFirst = first;
        mSecond = second;
        mIndex = index;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) mFirst;
        AutoValue_TransportContext transportContext = (AutoValue_TransportContext) mSecond;
        int attemptNumber = mIndex;
        uploader.workScheduler.schedule(transportContext, attemptNumber + 1);
        return null;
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
        int classId = mIndex;
        if (mBookmarks == null) {
            NullPointerException e = new NullPointerException();
            if (!emitter.tryOnError(e)) {
                GraphQLModule.onError(e);
            }
        } else {
            String bookmarksString;
            StringBuilder builder = new StringBuilder();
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
            if (bookmarksString.isEmpty()) {
                settings.preferences.edit().remove(String.valueOf(classId)).apply();
            } else {
                settings.preferences.edit().putString(String.valueOf(classId), bookmarksString).apply();
            }
            emitter.onSuccess(true);
        }
    }
}
