/*
 * A single observer serves five kinds of result, and classId picks which one is handled: 0 is a
 * submitted correction comment, 2 is an edited comment, 3 is the chapter contents, 1 is the
 * Boolean from saving bookmarks, and any other value is a loaded bookmark list. onSuccess(Object)
 * sends the Response results to onSuccess(Response). That method writes shared ReaderPresenter
 * state (correctionCommentId, topicId, chapterId, mContents) and reports through presenter.view
 * cast to ReaderActivity. For the contents, mContents must be filled before getContentsIndexById
 * resolves chapterId, and only then does loadChapterText start. onError uses the same classId to
 * choose between an error and a warning message.
 */
package tl.novel.reader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;

import graphql.ChapterContentsQuery$Chapter;
import graphql.ChapterContentsQuery$Data;
import graphql.EditCommentMutation$Data;
import graphql.SubmitCommentMutation$Data;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import tl.novel.R;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.contents.ContentsItemModel;

/**
 * Observer for the correction comment, bookmarks and chapter contents requests;
 * classId selects which one is handled.
 */
public class ReaderPresenterClosure4 extends DisposableSingleObserver {
    /**
     * Selects the branch in onError, onSuccess(Object) and onSuccess(Response): 0 is submit
     * comment, 1 is write bookmarks, 2 is edit comment, 3 is chapter contents, and any other value
     * is read bookmarks.
     */
    public final int classId;
    public final ReaderPresenter readerPresenter;

    public ReaderPresenterClosure4(ReaderPresenter presenter, int classId) {
        this.classId = classId;
        readerPresenter = presenter;
    }

    /**
     * Handle exceptions.
     * @param e Throwable that caused an exception.
     */
    @Override
    public void onError(Throwable e) {
        // Cases 0 and 2 share handling. A message appears only when isBasicExceptions returns
        // false for the throwable.
        switch (classId) {
            case 0:
            case 2:
                e.printStackTrace();
                if (!readerPresenter.isBasicExceptions(e)) {
                    ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                            (((ReaderActivity) readerPresenter.view).getCorrectionSubmittedExceptionMessage());
                }
                break;
            case 1:
                // ReaderRequestsLambda0 signals a null bookmark list with a NullPointerException,
                // so that case is dropped without a trace or a warning.
                if (!(e instanceof NullPointerException)) {
                    e.printStackTrace();
                    ((ReaderActivity) readerPresenter.view).onShowWarningMessage
                            (((ReaderActivity) readerPresenter.view).getString(R.string.err_reader_write_bookmarks));
                }
                break;
            // Contents errors show the general exception message, not the correction message.
            case 3:
                e.printStackTrace();
                //if exceptions not catched, show default error message
                if (!readerPresenter.isBasicExceptions(e)) {
                    ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                            (((ReaderActivity) readerPresenter.view).getExceptionMessage());
                }
                break;
            default:
                // ReaderRequestsLambda2 emits a NullPointerException when nothing is stored for
                // the volume, so an empty store shows no warning.
                if (!(e instanceof NullPointerException)) {
                    e.printStackTrace();
                    ((ReaderActivity) readerPresenter.view).onShowWarningMessage
                            (((ReaderActivity) readerPresenter.view).getString(R.string.err_reader_read_bookmarks));
                }
                break;
        }
    }

    @Override
        public void onSuccess(Object result) {
        // Results for cases 0, 2 and 3 are cast to Response. A result of another type would throw
        // ClassCastException here.
        switch (classId) {
            case 0:
                onSuccess((Response) result);
                break;
            case 1:
                // The result is unboxed. ReaderRequestsLambda0 only ever emits true, so this
                // warning fires only if some other source supplies false.
                if (!(boolean) result) {
                    ((ReaderActivity) readerPresenter.view).onShowWarningMessage
                            (((ReaderActivity) readerPresenter.view).getString(R.string.err_reader_write_bookmarks));
                }
                break;
            case 2:
                onSuccess((Response) result);
                break;
            case 3:
                onSuccess((Response) result);
                break;
            default:
                // Replaces the presenter's list outright rather than merging into it.
                ArrayList<BookmarksItemModel> items = (ArrayList<BookmarksItemModel>) result;
                readerPresenter.mBookmarks = items;
                ReaderActivity activity = (ReaderActivity) readerPresenter.view;
                RecyclerView.Adapter aaBookmarks = activity.aaBookmarks;
                // With no adapter attached, the list is only stored. Otherwise the whole range is
                // announced from position 0; for example, 3 bookmarks insert positions 0 to 2, and
                // the placeholder is hidden.
                if (aaBookmarks != null) {
                    aaBookmarks.notifyItemRangeInserted(0, items.size());
                    activity.changeBookmarksPlaceholderVisibility(false);
                }
                // The list is made visible whether or not an adapter exists.
                activity.rvReaderBookmarks.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Branches on classId again. Class 3 reaches the default branch, which parses chapter
     * contents.
     */
    public void onSuccess(Response response) {
        ChapterContentsQuery$Data data;
        SubmitCommentMutation$Data data2;
        EditCommentMutation$Data data3;
        switch (classId) {
            case 0:
                data2 = (SubmitCommentMutation$Data) response.getData();
                if (data2 == null) {
                    //empty response, show default error message
                    ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                            (((ReaderActivity) readerPresenter.view).getCorrectionSubmittedExceptionMessage());
                } else {
                    //check response fields for exceptions
                    if (data2.createComment == null) {
                        ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                                (((ReaderActivity) readerPresenter.view).getString(R.string.err_require_login));
                    } else {
                        //response seems OK
                        readerPresenter.correctionCommentId =
                                extractInteger(data2.createComment.fragments.commentFragment.id);
                        //if correction was successfully added show success message
                        if (readerPresenter.correctionCommentId >= 0) {
                            ((ReaderActivity) readerPresenter.view).onShowSuccessMessage
                                    (((ReaderActivity) readerPresenter.view).getString(R.string.reader_correction_submitted));
                        }
                    }
                }
                break;
            case 2:
                data3 = (EditCommentMutation$Data) response.getData();
                if (data3 == null) {
                    //empty response, show default error message
                    ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                            (((ReaderActivity) readerPresenter.view).getCorrectionSubmittedExceptionMessage());
                } else {
                    // An edit counts as successful when editComment is non-null; its fields are
                    // not read.
                    if (data3.editComment == null) {
                        //empty response, show default error message
                        ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                                (((ReaderActivity) readerPresenter.view).getCorrectionSubmittedExceptionMessage());
                    } else {
                        //response seems OK, show success message
                        ((ReaderActivity) readerPresenter.view).onShowSuccessMessage
                                (((ReaderActivity) readerPresenter.view).getString(R.string.reader_correction_submitted));
                    }
                }
                break;
            default:
                data = (ChapterContentsQuery$Data) response.getData();
                if (data == null) {
                    ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                            (((ReaderActivity) readerPresenter.view).getEmptyTextErrorMessage());
                } else {
                    // A missing volume, a null chapter list and an empty chapter list all end in
                    // the same empty-text error.
                    if (data.volume == null) {
                        ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                                (((ReaderActivity) readerPresenter.view).getEmptyTextErrorMessage());
                    } else {
                        //generate contents list
                        readerPresenter.topicId = data.volume.topicId;
                        List<ChapterContentsQuery$Chapter> chapters = data.volume.chapters;
                        if (chapters == null || chapters.isEmpty()) {
                            ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                                    (((ReaderActivity) readerPresenter.view).getEmptyTextErrorMessage());
                        } else {
                            // pos counts only top-level chapters. Given chapters A (top), B (child
                            // of A) and C (top), A gets 0, B is skipped and C gets 1.
                            int pos = 0;
                            for (ChapterContentsQuery$Chapter item : chapters) {
                                if (item.parentChapterId == null) {
                                    int id = item.id;
                                    String baseUrl = item.fullUrl;
                                    // chapterId takes the id of the last top-level chapter whose
                                    // fullUrl occurs inside the presenter's fullUrl, because later
                                    // matches overwrite earlier ones.
                                    if (readerPresenter.fullUrl != null && baseUrl != null) {
                                        if (readerPresenter.fullUrl.contains(baseUrl)) {
                                            readerPresenter.chapterId = id;
                                        }
                                    }
                                    readerPresenter.mContents.add(new ContentsItemModel(item, pos));
                                    RecyclerView.Adapter aaContents = ((ReaderActivity) readerPresenter.view).aaContents;
                                    if (aaContents != null) {
                                        // Each append is announced as a single insertion at the
                                        // new last index, which keeps the adapter in step with
                                        // mContents.
                                        aaContents.notifyItemRangeInserted
                                                (readerPresenter.mContents.size() - 1, 1);
                                    }
                                    pos++;
                                }
                            }
                            ((ReaderActivity) readerPresenter.view).rvReaderContents.setVisibility(View.VISIBLE);
                            //get position of the current chapter
                            int index = readerPresenter.getContentsIndexById(readerPresenter.chapterId);
                            // -1 means chapterId is not among the top-level chapters, so
                            // pagination never starts.
                            if (index != -1) {
                                //if the starting chapter found in contents list - start pagination
                                readerPresenter.loadChapterText(index);
                            } else {
                                //if the starting chapter isn't published, show error message
                                ((ReaderActivity) readerPresenter.view).onShowErrorMessage
                                        (((ReaderActivity) readerPresenter.view).getString(R.string.err_reader_not_published));
                            }
                        }
                    }
                }
        }
    }

    /**
     * Unboxes the id, mapping null to -1 so callers can test with >= 0.
     */
    private static int extractInteger(Integer value) {
        return value == null ? -1 : value;
    }
}
