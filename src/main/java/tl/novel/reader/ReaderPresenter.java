/*
 * Runs a paged chapter reader. It loads a volume's contents list and its bookmarks, fetches one
 * chapter's text through GraphQL and splits that text into pages on an io thread once the reader
 * view's size is known. The lists are public fields shared with ReaderActivity and with three
 * ReaderAdaptiveBinder instances that read them on demand. onCreatePresenter restores or creates
 * the lists; initSettings runs after layout and fetches the contents if none were restored;
 * loadChapterText requests a chapter; onChapterTextLoaded marks it selected, sets the paging flags
 * and starts the page conversion. Pending requests sit in compositeDisposable, which each
 * loadChapterText clears.
 */
package tl.novel.reader;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import graphql.ChapterContentsQuery;
import graphql.ChapterTextQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.CommentRequests;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ResponseObserver;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.converter.spans.FootnoteClickableSpanListener;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.reader.ReaderSettings;

import type.Selector;

public class ReaderPresenter extends BasicPresenter {
    public final int volumeId;
    public final CommentRequests mRequests;
    public final CommentRequests commentMutations;
    public final String fullUrl;
    public final FootnoteClickableSpanListener spanListener;

    /**
     * Holds ContentsItemModel entries, and the first one whose selected flag is set counts as the
     * current chapter.
     */
    public ArrayList mContents;
    public ArrayList mPages;
    public ArrayList mFootnotes;
    public ArrayList mBookmarks;
    /**
     * Holds Integer paragraph indices that makeBookmark reads by position. It is cleared before
     * each page conversion.
     */
    public ArrayList mParagraphs;

    public int chapterId;
    public int topicId;
    public int startingParagraph;

    public String correctionRawMessage;
    public int correctionCommentId;
    public Drawable inlineDrawable;

    /**
     * Both stay zero until initSettings measures the reader view, and isInitInProgress reports
     * that state.
     */
    public int readerWidth;
    public int readerHeight;
    /**
     * Set to true when a conversion starts; initSettings skips its reload while this flag is set.
     */
    public boolean converting;

    /**
     * Kept outside compositeDisposable as well, so that loadChapterText and onStopPresenter can
     * cancel only the page conversion.
     */
    public Disposable mPagesDisposable;

    public ReaderPresenter(ReaderView view,
                           FootnoteClickableSpanListener spanListener,
                           int volumeId, int chapterId, String fullUrl) {
        super(view);
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        this.fullUrl = fullUrl;
        this.spanListener = spanListener;
        startingParagraph = -1;
        mRequests = new CommentRequests();
        commentMutations = new CommentRequests();
    }

    /**
     * index is the position in mContents of the chapter whose text has arrived.
     */
    public void onChapterTextLoaded(String text, int index) {
        String title = ((ContentsItemModel) mContents.get(index)).title;
        ReaderActivity readerView = (ReaderActivity) view;
        if (!title.isEmpty()) {
            readerView.tvReaderTitleBar.setText(title);
        }
        if (index >= 0 && index < mContents.size()) {
            // Every entry whose id differs from this chapter's id is deselected; then this entry
            // is marked selected.
            removeContentsSelections(((ContentsItemModel) mContents.get(index)).id);
            ((ContentsItemModel) mContents.get(index)).selected = true;
            readerView.onContentsItemChanged(index);
        }

        // Disable paging to previous/next chapter when there is none
        if (mContents != null && mContents.size() == 1 && ((ContentsItemModel) mContents.get(0)).published) {
            readerView.srlReader.setDisablePerformRefresh(true);
            readerView.srlReader.setDisablePerformLoadMore(true);
        } else {
            // Example: published flags [false, true, true] with index 1 give firstIndex 1, so
            // refresh is disabled; lastIndex is 2, so load-more stays enabled.
            int firstIndex = findFirstContextsIndex();
            readerView.srlReader.setDisablePerformRefresh(firstIndex == -1 || firstIndex == index);
            int lastIndex = -1;
            if (mContents != null && mContents.size() != 0) {
                for (int i = mContents.size() - 1; i >= 0; i--) {
                    if (((ContentsItemModel) mContents.get(i)).published) {
                        lastIndex = i;
                        break;
                    }
                }
            }
            readerView.srlReader.setDisablePerformLoadMore(lastIndex == -1 || lastIndex == index);
        }

        // When the size is not yet known, no pages are built here; initSettings later sees mPages
        // empty and converting false, and fetches the selected chapter again.
        if (readerHeight != 0 && readerWidth != 0) {
            ReaderSettings settings = readerView.mSettings;
            // Padding applies to both sides, so a width of 1080 with horizontalPadding 40 gives a
            // page width of 1000.
            int pageWidth = readerWidth - settings.horizontalPadding * 2;
            int pageHeight = readerHeight - settings.verticalPadding * 2;
            converting = true;
            mParagraphs.clear();
            String imageSize = settings.imageSize;
            ReaderRequestsLambda1 pagesSource = new ReaderRequestsLambda1(settings,
                    text, spanListener, inlineDrawable, pageWidth, pageHeight);
            // BUFFER queues every emitted page without limit until the main thread takes it, so a
            // slow consumer never drops pages.
            Flowable flowable = Flowable.create(pagesSource, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ReaderPresenterClosure6 pagesSubscriber = new ReaderPresenterClosure6(this, imageSize);
            flowable.subscribe(pagesSubscriber);
            mPagesDisposable = pagesSubscriber;
            if (compositeDisposable != null)
                compositeDisposable.add(pagesSubscriber);
        }
    }

    /**
     * An index outside the list, or a null list, leaves everything untouched.
     */
    public void deleteBookmark(int index) {
        if (mBookmarks != null && index >= 0 && index < mBookmarks.size()) {
            mBookmarks.remove(index);
            ReaderActivity readerView = (ReaderActivity) view;
            int count = mBookmarks.size();
            if (readerView.aaBookmarks != null) {
                readerView.aaBookmarks.notifyItemRangeRemoved(index, 1);

                if (count == 0) {
                    readerView.changeBookmarksPlaceholderVisibility(true);
                }
                if (index == 0) {
                    // Slot 0 now holds the item that came after the removed one, so it is rebound
                    // as well.
                    readerView.aaBookmarks.notifyItemChanged (0);
                }
            }
        }
    }

    /**
     * Returns the index of the first published chapter, or -1 when mContents is null, empty or has
     * no published entry.
     */
    public final int findFirstContextsIndex () {
        if (mContents != null && mContents.size() != 0) {
            for (int i = 0; i < mContents.size(); i++)
                if (((ContentsItemModel)mContents.get(i)).published)
                    return i;
        }
        return -1;
    }

    /**
     * When no entry has this id, it returns the first published index rather than -1. mContents
     * must not be null here.
     */
    public final int getContentsIndexById (int id) {
        for (int i = 0; i < mContents.size(); i++)
            if (((ContentsItemModel)mContents.get(i)).id == id)
                return i;
        return findFirstContextsIndex();
    }

    //Use currently selected chapter only
    public final int getCurrentContentsIndex () {
        if (mContents != null && mContents.size() != 0) {
            for (int i = 0; i < mContents.size(); i++)
                if (((ContentsItemModel)mContents.get(i)).selected)
                    return i;
        }
        return -1;
    }

    public AdaptiveBinder getBookmarksCallback() {
        return new ReaderAdaptiveBinder(this, 0);
    }

    public AdaptiveBinder getContentsCallback() {
        return new ReaderAdaptiveBinder(this, 1);
    }

    public AdaptiveBinder getPagesCallback() {
        return new ReaderAdaptiveBinder(this, 2);
    }

    //Called once the reader is laid out: page size, touch zones, then the contents of the volume
    public void initSettings() {
        ReaderActivity readerView = (ReaderActivity) view;
        readerWidth = readerView.rvReader.getWidth();
        readerHeight = readerView.rvReader.getHeight();
        readerView.vWidth = readerWidth;
        readerView.vHeight = readerHeight;
        // Splits the view into thirds for touch zones; a width of 900 gives w1 = 300 and w2 = 600.
        readerView.w1 = readerWidth / 3;
        readerView.w2 = readerWidth * 2 / 3;
        readerView.h1 = readerHeight / 3;
        readerView.h2 = readerHeight * 2 / 3;
        if (mContents == null || mContents.isEmpty()) {
            Selector selector = ComplexQueryRx.buildSelector(volumeId, Selector.builder(), fullUrl);
            Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new ChapterContentsQuery(selector)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // ReaderPresenterClosure4 receives this presenter and the code 3 and handles the
            // contents result.
            ReaderPresenterClosure4 contentsObserver = new ReaderPresenterClosure4(this, 3);
            single.subscribe(contentsObserver);
            if (compositeDisposable != null)
                compositeDisposable.add(contentsObserver);
        } else if (mPages != null && mPages.isEmpty() && !converting) {
            //the chapter text came before the page size was known
            int contentsIndex = getCurrentContentsIndex();
            if (contentsIndex != -1)
                loadChapterText(contentsIndex);
        }
    }

    public boolean isInitInProgress() {
        return readerWidth == 0 || readerHeight == 0;
    }

    public void loadChapterByContentsIndex(int index) {
        // -1 is what getContentsIndexById and findFirstContextsIndex return when nothing matches,
        // so it shows the error message instead of loading.
        if (index == -1) {
            ReaderActivity readerView = (ReaderActivity) view;
            String message = readerView.getExceptionMessage();
            readerView.onShowErrorMessage(message);
        } else {
            loadChapterText(index);
        }
    }

    public final void loadChapterText(int index) {
        // clear disposes every pending request, including a contents or bookmarks load still in
        // flight, yet keeps the container usable for the request added below.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.clear();
        if (index < 0 || index >= mContents.size()) {
            ReaderActivity readerView = (ReaderActivity) view;
            String message = readerView.getExceptionMessage();
            readerView.onShowErrorMessage(message);
            return;
        }

        ReaderActivity readerView = (ReaderActivity) view;
        readerView.allowFastScroll = false;
        // Cancels a conversion still running for the previous chapter so that its pages do not
        // land in the new list.
        if (mPagesDisposable != null && !mPagesDisposable.isDisposed()) {
            mPagesDisposable.dispose();
        }
        if (mPages != null) {
            // The count is taken before clearing so the adapter can be told how many rows went
            // away.
            int count1 = mPages.size();
            mPages.clear();

            if (readerView.aaPages != null) {
                readerView.aaPages.notifyItemRangeRemoved(0, count1);
                readerView.updatePagesCount(0, 0);
            }
        }
        // chapterId is updated before the request, so it names the chapter being loaded even
        // before the text arrives.
        chapterId = ((ContentsItemModel)mContents.get(index)).id;
        Selector selector = ComplexQueryRx.buildSelector(chapterId, Selector.builder(), fullUrl);
        Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new ChapterTextQuery(selector)))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread());
        // The observer receives this presenter, the contents index and the code 2.
        ResponseObserver chapterObserver = new ResponseObserver(this, index, 2);
        single.subscribe(chapterObserver);
        if (compositeDisposable != null)
            compositeDisposable.add(chapterObserver);
    }

    /**
     * p is a position in mParagraphs, and the stored value becomes the bookmark's paragraph. An
     * automatic bookmark lives only in slot 0, while a manual one is appended at the end, because
     * changed is the current count.
     */
    public void makeBookmark(boolean auto, int p) {
        if (mBookmarks == null || mParagraphs == null || mContents == null ||
                mParagraphs.size() == 0 || mContents.size() == 0 ||
                p >= mParagraphs.size())
            return;
        int currentChapterIndex = getCurrentContentsIndex();
        // Requires a selected chapter; with none, getCurrentContentsIndex gives -1 and nothing is
        // saved.
        if (!(currentChapterIndex >= 0 && currentChapterIndex < mContents.size()))
            return;
        if (currentChapterIndex == 0 && p <= 1 && auto) //No auto bookmark at the very start of the first chapter
            return;
        ArrayList mBookmarks = this.mBookmarks;
        ReaderActivity readerView = (ReaderActivity) view;
        ArrayList mContents = this.mContents;

        int count2 = mBookmarks.size();
        int paragraphIndex = (Integer) this.mParagraphs.get(p);
        int changed = auto ? 0 : count2;
        ContentsItemModel chapter = ((ContentsItemModel)mContents.get(currentChapterIndex));
        int chapterId = chapter.id;
        if (count2 >= 1) {
            if (auto) {
                BookmarksItemModel bookmark = ((BookmarksItemModel)mBookmarks.get(0));
                // An existing automatic bookmark is moved only forward: either to the same chapter
                // with a larger paragraph, or from an earlier chapter. Example: saved chapter 2
                // paragraph 10, now chapter 2 paragraph 15, so it is replaced; at paragraph 5 it
                // is kept. Either way the method returns without inserting.
                if (bookmark.auto) {
                    int autoBookmarkIndex = getContentsIndexById(bookmark.chapterId);
                    if ((autoBookmarkIndex == currentChapterIndex && bookmark.paragraph < paragraphIndex) ||
                            (autoBookmarkIndex < currentChapterIndex)) {
                        mBookmarks.set(0, new BookmarksItemModel(true, paragraphIndex, chapterId, chapter.title));
                        if (readerView.aaBookmarks != null) {
                            readerView.aaBookmarks.notifyItemRangeChanged(changed, 1, null);
                        }
                    }
                    return;
                }
            }
        }
        // This is reached for every manual bookmark and for an automatic one when the list is
        // empty or slot 0 holds a manual bookmark, so the new automatic one goes in front of it.
        mBookmarks.add(changed, new BookmarksItemModel(auto, paragraphIndex, chapterId, chapter.title));
        if (readerView.aaBookmarks != null) {
            readerView.aaBookmarks.notifyItemRangeInserted(changed, 1);
            readerView.changeBookmarksPlaceholderVisibility(false);
        }
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Both lists come back together because onSavePresenterState writes them under these
            // keys.
            mContents = savedInstanceState.getParcelableArrayList("BUNDLE_READER_CONTENTS");
            mBookmarks = savedInstanceState.getParcelableArrayList("BUNDLE_READER_BOOKMARKS");
        }
        // mPages and mParagraphs are created together, and onStopPresenter nulls mPages, so a
        // restart recreates both.
        if (mPages == null) {
            mPages = new ArrayList<>();
            mParagraphs = new ArrayList<>();
        }
        ReaderActivity view = (ReaderActivity) this.view;
        // A restored contents list is shown at once, and the selected chapter's text is fetched
        // again, because pages are not saved.
        if (mContents != null) {

            view.rvReaderContents.setVisibility(View.VISIBLE);

            int contentsIndex = getCurrentContentsIndex();
            if (contentsIndex != -1)
                loadChapterText(contentsIndex);
        } else {
            // An empty list makes initSettings fetch the contents once the view is laid out.
            mContents = new ArrayList<>();
        }
        if (mBookmarks != null) {
            view.rvReaderBookmarks.setVisibility(View.VISIBLE);
            int count = mBookmarks.size();
            if (view.aaBookmarks != null) {
                view.aaBookmarks.notifyItemRangeInserted(0, count);
                view.changeBookmarksPlaceholderVisibility(false);
            }
        } else {
            mBookmarks = new ArrayList<>();
            // ReaderRequestsLambda2 runs on an io thread with the settings provider and volumeId;
            // ReaderPresenterClosure4 receives the code 4.
            ReaderRequestsLambda2 bookmarksSource = new ReaderRequestsLambda2(
                    SettingsProvider.instance, volumeId);
            Single single = Single.create(bookmarksSource)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread());
            ReaderPresenterClosure4 bookmarksObserver = new ReaderPresenterClosure4(this, 4);
            single.subscribe(bookmarksObserver);
            if (compositeDisposable != null)
                compositeDisposable.add(bookmarksObserver);
        }
    }


    //Saves the bookmarks; not bound to compositeDisposable, so it finishes when the reader closes
    public void onSaveProgress() {
        ReaderRequestsLambda0 bookmarksWriter = new ReaderRequestsLambda0(mBookmarks, SettingsProvider.instance, volumeId);
        Single single = Single.create(bookmarksWriter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The observer receives the code 1.
        single.subscribe(new ReaderPresenterClosure4(this, 1));
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        // The bookmarks are saved only together with a contents list, so nothing is saved once
        // onStopPresenter has nulled mContents.
        if (mContents != null) {
            outState.putParcelableArrayList("BUNDLE_READER_CONTENTS", mContents);
            outState.putParcelableArrayList("BUNDLE_READER_BOOKMARKS", mBookmarks);
        }
    }

    @Override
    public void onStopPresenter() {
        // Bookmarks and paragraphs are kept. The binders report zero rows for the nulled lists.
        mContents = null;
        mPages = null;
        mFootnotes = null;
        if (mPagesDisposable != null)
            mPagesDisposable.dispose();
        mPagesDisposable = null;
    }

    /**
     * The argument is compared with each entry's id: the matching entry keeps its flag and every
     * other entry is deselected. onContentsItemChanged is called for every row, changed or not.
     */
    public void removeContentsSelections(int index) {
        int count = mContents.size();
        ReaderActivity readerView;
        for (int i = 0; i < count; i++) {
            ContentsItemModel contentsItemModel = (ContentsItemModel)mContents.get(i);
            if (contentsItemModel.id == index) {
            } else if (contentsItemModel.selected) {
                contentsItemModel.selected = false;
            }

            readerView = (ReaderActivity) view;
            readerView.onContentsItemChanged(i);
        }
    }
}
