/*
 * Collects the pages emitted by pagination into two parallel lists, mPages and mParagraphs, so
 * index i in both describes the same page. Each page is announced to the pages adapter as it
 * arrives. The view scrolls once, to the first page that reaches startingParagraph. Completion or
 * failure clears the presenter's converting flag.
 */
package tl.novel.reader;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import tl.novel.R;
import tl.novel.reader.converter.Page;
import tl.novel.reader.pages.image.ImagePageModel;
import tl.novel.reader.pages.text.TextPageModel;

/**
 * A Subscriber that collects the pages produced by <code>Pagination</code>
 * into the presenter and the reader view.
 */
public class ReaderPresenterClosure6 extends ResourceSubscriber<Page> {
    public final ReaderPresenter readerPresenter;
    public final String thumbSize;

    public ReaderPresenterClosure6(ReaderPresenter presenter, String thumbSize) {
        readerPresenter = presenter;
        this.thumbSize = thumbSize;
    }

    @Override
    public void onNext(Page page) {
        // A null page is taken as the end of the stream and triggers onComplete directly.
        if (page != null) {
            int index = page.index;
            if (page.image) {
                readerPresenter.mPages.add(new ImagePageModel(index, page.text, thumbSize));
            } else {
                readerPresenter.mPages.add(new TextPageModel(index, page.text));
            }
            int paragraph = page.latestParagraph;
            // Stores each page's last paragraph number at the same index as its page model.
            readerPresenter.mParagraphs.add(paragraph);
            ReaderActivity view = (ReaderActivity) readerPresenter.view;
            RecyclerView.Adapter aaPages = view.aaPages;
            if (aaPages != null) {
                aaPages.notifyItemRangeInserted(index, 1);
                view.updatePagesCount(-1, index);
            }
            // A startingParagraph of -1 means no jump is pending. Resetting it after the first
            // match stops later pages from scrolling. For example, with a target of 12 and pages
            // ending at 5, 10 and 14, the view jumps to the third page.
            if (paragraph >= readerPresenter.startingParagraph && readerPresenter.startingParagraph != -1) {
                //scroll to this page once the starting paragraph is reached
                view.closeNavDrawer();
                view.llmPages.scrollToPosition(index);
                view.updatePagesCount(index, -1);
                readerPresenter.startingParagraph = -1;
            }
        } else {
            onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                (((ReaderActivity) readerPresenter.view).getString(R.string.err_reader_pagination));
        // Clears the flag on failure as well, so conversion is not left marked as running.
        readerPresenter.converting = false;
    }

    @Override
    public void onComplete() {
        //conversion finished, so it's okay to allow the fast scroller
        ((ReaderActivity) readerPresenter.view).allowFastScroll = true;
        //trim collections to optimize memory usage
        readerPresenter.mPages.trimToSize();
        // Trimming is safe here only because no further pages are added after completion.
        readerPresenter.mParagraphs.trimToSize();
        readerPresenter.converting = false;
    }
}
