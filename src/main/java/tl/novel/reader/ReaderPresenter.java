package tl.novel.reader;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import graphql.ChapterTextQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import okio.Segment$Companion;
import okio.Timeout$Companion;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.ComplexQuery_IA;
import tl.novel.home.HomePresenter$2;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.converter.spans.FootnoteClickableSpanListener;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.reader.ReaderSettings;

import type.Selector;

public class ReaderPresenter extends BasicPresenter {
    public final int volumeId;
    public final Segment$Companion mRequests;
    public final Timeout$Companion commentMutations;
    public final String fullUrl;
    public final FootnoteClickableSpanListener spanListener;

    public ArrayList mContents;
    public ArrayList mPages;
    public ArrayList mFootnotes;
    public ArrayList mBookmarks;
    public ArrayList mParagraphs;

    public int chapterId;
    public int topicId;
    public int startingParagraph;

    public String correctionRawMessage;
    public int correctionCommentId;
    public Drawable inlineDrawable;

    public int readerWidth;
    public int readerHeight;
    public boolean converting;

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
        mRequests = new Segment$Companion(17);
        commentMutations = new Timeout$Companion(11);
    }

    void onChapterTextLoaded(String text, int index) {
        String title = ((ContentsItemModel) mContents.get(index)).title;
        ReaderActivity readerView = (ReaderActivity) view;
        if (!title.isEmpty()) {
            readerView.tvReaderTitleBar.setText(title);
        }
        if (index >= 0 && index < mContents.size()) {
            removeContentsSelections(index);
            ((ContentsItemModel) mContents.get(index)).selected = true;
            readerView.onContentsItemChanged(index);
        }

        // Disable paging to previous/next chapter when there is none
        if (mContents != null && mContents.size() == 1 && ((ContentsItemModel) mContents.get(0)).published) {
            readerView.srlReader.setDisablePerformRefresh(true);
            readerView.srlReader.setDisablePerformLoadMore(true);
        } else {
            int firstIndex = findFirstContextsIndex();
            if (firstIndex == -1 || firstIndex == index)
                readerView.srlReader.setDisablePerformRefresh(true);
            int lastIndex = -1;
            if (mContents != null && mContents.size() != 0) {
                for (int i = mContents.size() - 1; i >= 0; i--) {
                    if (((ContentsItemModel) mContents.get(i)).published) {
                        lastIndex = i;
                        break;
                    }
                }
            }
            if (lastIndex == -1 || lastIndex == index)
                readerView.srlReader.setDisablePerformLoadMore(true);
        }

        if (readerHeight != 0 && readerWidth != 0) {
            ReaderSettings settings = readerView.mSettings;
            int pageWidth = readerWidth - settings.horizontalPadding * 2;
            int pageHeight = readerHeight - settings.verticalPadding * 2;
            converting = true;
            mParagraphs.clear();
            String imageSize = settings.imageSize;
            ReaderRequests$$ExternalSyntheticLambda1 pagesSource = new ReaderRequests$$ExternalSyntheticLambda1(settings,
                    text, spanListener, inlineDrawable, pageWidth, pageHeight);
            Flowable flowable = new FlowableCreate(pagesSource, 3).subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread());
            ReaderPresenter$6 pagesSubscriber = new ReaderPresenter$6(this, imageSize);
            flowable.subscribe(pagesSubscriber);
            mPagesDisposable = pagesSubscriber;
            if (compositeDisposable != null)
                compositeDisposable.add(pagesSubscriber);
        }
    }

    public void deleteBookmark(int index) {
        if (mBookmarks != null && index >= 0 && index < mBookmarks.size()) {
            mBookmarks.remove(index);
            ReaderActivity readerView = (ReaderActivity) view;
            int count = mBookmarks.size();
            if (readerView.aaBookmarks != null) {
                readerView.aaBookmarks.mObservable.notifyItemRangeRemoved(index, 1);

                if (count == 0) {
                    readerView.changeBookmarksPlaceholderVisibility(true);
                }
                if (index == 0) {
                    readerView.aaBookmarks.notifyItemChanged (0);
                }
            }
        }
    }

    public final int findFirstContextsIndex () {
        if (mContents != null && mContents.size() != 0) {
            for (int i = 0; i < mContents.size(); i++)
                if (((ContentsItemModel)mContents.get(i)).published)
                    return i;
        }
        return -1;
    }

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

    public void loadChapterByContentsIndex(int index) {
        if (index == -1) {
            ReaderActivity readerView = (ReaderActivity) view;
            String message = readerView.getExceptionMessage();
            readerView.onShowErrorMessage(message);
        } else {
            loadChapterText(index);
        }
    }

    public final void loadChapterText(int index) {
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
        if (mPagesDisposable != null && !mPagesDisposable.isDisposed()) {
            mPagesDisposable.dispose();
        }
        if (mPages != null) {
            int count1 = mPages.size();
            mPages.clear();

            if (readerView.aaPages != null) {
                readerView.aaPages.mObservable.notifyItemRangeRemoved(0, count1);
                readerView.updatePagesCount(0, 0);
            }
        }
        chapterId = ((ContentsItemModel)mContents.get(index)).id;
        Selector selector = ComplexQuery_IA.m(chapterId, Selector.builder(), fullUrl);
        Single single = ComplexQuery_IA.m(GraphQLModule.apolloClient.newCall(new ChapterTextQuery(selector)).toBuilder())
                 .subscribeOn(Schedulers.IO)
                 .observeOn(AndroidSchedulers.mainThread());
        HomePresenter$2 chapterObserver = new HomePresenter$2(this, index, 2);
        single.subscribe(chapterObserver);
        if (compositeDisposable != null)
            compositeDisposable.add(chapterObserver);
    }

    public void makeBookmark(boolean auto, int p) {
        if (mBookmarks == null || mParagraphs == null || mContents == null ||
                mParagraphs.size() == 0 || mContents.size() == 0 ||
                p >= mParagraphs.size())
            return;
        int currentChapterIndex = getCurrentContentsIndex();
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
                if (bookmark.auto) {
                    int autoBookmarkIndex = getContentsIndexById(bookmark.chapterId);
                    if ((autoBookmarkIndex == currentChapterIndex && bookmark.paragraph < paragraphIndex) ||
                            (autoBookmarkIndex < currentChapterIndex)) {
                        mBookmarks.set(0, new BookmarksItemModel(true, paragraphIndex, chapterId, chapter.title));
                        if (readerView.aaBookmarks != null) {
                            readerView.aaBookmarks.mObservable.notifyItemRangeChanged(changed, 1, null);
                        }
                    }
                }
                return;
            }
        }
        mBookmarks.add(changed, new BookmarksItemModel(auto, paragraphIndex, chapterId, chapter.title));
        if (readerView.aaBookmarks != null) {
            readerView.aaBookmarks.mObservable.notifyItemRangeInserted(changed, 1);
            readerView.changeBookmarksPlaceholderVisibility(false);
        }
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mContents = savedInstanceState.getParcelableArrayList("BUNDLE_READER_CONTENTS");
            mBookmarks = savedInstanceState.getParcelableArrayList("BUNDLE_READER_BOOKMARKS");
        }
        if (mPages == null) {
            mPages = new ArrayList<>();
            mParagraphs = new ArrayList<>();
        }
        ReaderActivity view = (ReaderActivity) this.view;
        if (mContents != null) {

            view.rvReaderContents.setVisibility(View.VISIBLE);

            int contentsIndex = getCurrentContentsIndex();
            if (contentsIndex != -1)
                loadChapterText(contentsIndex);
        } else {
            mContents = new ArrayList<>();
        }
        if (mBookmarks != null) {
            view.rvReaderBookmarks.setVisibility(View.VISIBLE);
            int count = mBookmarks.size();
            if (view.aaBookmarks != null) {
                view.aaBookmarks.mObservable.notifyItemRangeInserted(0, count);
                view.changeBookmarksPlaceholderVisibility(false);
            }
        } else {
            mBookmarks = new ArrayList<>();
            ReaderRequests$$ExternalSyntheticLambda2 bookmarksSource = new ReaderRequests$$ExternalSyntheticLambda2(
                    SettingsProvider.instance, volumeId);
            Single single = new SingleCreate(bookmarksSource, 0)
                     .subscribeOn(Schedulers.IO)
                     .observeOn(AndroidSchedulers.mainThread());
            ReaderPresenter$4 bookmarksObserver = new ReaderPresenter$4(this, 4);
            single.subscribe(bookmarksObserver);
            if (compositeDisposable != null)
                compositeDisposable.add(bookmarksObserver);
        }
    }


    @Override
    public void onSavePresenterState(Bundle outState) {
        if (mContents != null) {
            outState.putParcelableArrayList("BUNDLE_READER_CONTENTS", mContents);
            outState.putParcelableArrayList("BUNDLE_READER_BOOKMARKS", mBookmarks);
        }
    }

    @Override
    public void onStopPresenter() {
        mContents = null;
        mPages = null;
        mFootnotes = null;
        if (mPagesDisposable != null)
            mPagesDisposable.dispose();
        mPagesDisposable = null;
    }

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
