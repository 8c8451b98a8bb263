/*
 * Adapts one of the reader presenter's lists to the AdaptiveBinder interface: classId 0 reads the
 * bookmarks, 1 the contents and any other value the pages. Both methods read the presenter's field
 * on every call, so when the presenter replaces or nulls a list, the binder sees it at once.
 */
package tl.novel.reader;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;

public class ReaderAdaptiveBinder implements AdaptiveBinder {
    /**
     * Fixed at construction. ReaderPresenter's getters pass 0, 1 or 2, and 2 reaches the default
     * branch.
     */
    public final int classId;
    public final ReaderPresenter presenter;

    public ReaderAdaptiveBinder(ReaderPresenter reader, int classId) {
        this.classId = classId;
        presenter = reader;
    }

    @Override
    public AdaptiveModel onGetItem(int index) {
        AdaptiveModel contentsItemModel = null;
        switch (classId) {
            case 0: {
                contentsItemModel = (AdaptiveModel)presenter.mBookmarks.get(index);
                break;
            }
            case 1: {
                contentsItemModel = (AdaptiveModel)presenter.mContents.get(index);
                break;
            }
            default: {
                contentsItemModel = (AdaptiveModel)presenter.mPages.get(index);
                break;
            }

        }
        return contentsItemModel;
    }

    @Override
    public int onGetSize() {
        // A null list counts as empty, so the adapter shows nothing after onStopPresenter nulls
        // the contents and pages.
        int count = 0;
        switch (classId) {
            case 0: {
                if (presenter.mBookmarks != null) {
                    count = presenter.mBookmarks.size();
                }
                break;
            }
            case 1: {
                if (presenter.mContents != null) {
                    count = presenter.mContents.size();
                }
                break;
            }
            default: {
                if (presenter.mPages != null) {
                    count = presenter.mPages.size();
                }
                break;
            }
        }

        return count;
    }
}
