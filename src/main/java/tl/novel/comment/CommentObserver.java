/*
 * Applies the single result of one comment request to CommentPresenter's reply list and to the
 * CommentActivity screen. The request type, fixed when the observer is built, picks the handler:
 * an edited comment or reply, a submitted reply, or a page of replies. Edit and submit results are
 * applied to the list only when the presenter has no live topic subscription. Otherwise they are
 * left to TopicSubscriber. A loaded page appends models, stores the last reply id as the paging
 * cursor and marks the last page once every reply is in the list. Errors show a message chosen by
 * the same request type.
 */
package tl.novel.comment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apollographql.apollo.api.Response;

import fragment.CommentFragment;

import graphql.CommentRepliesQuery$Comment;
import graphql.CommentRepliesQuery$Content;
import graphql.CommentRepliesQuery$Data;
import graphql.CommentRepliesQuery$Replies;
import graphql.EditCommentMutation$Data;
import graphql.EditCommentMutation$EditComment;
import graphql.SubmitCommentMutation$CreateComment;
import graphql.SubmitCommentMutation$Data;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

import tl.novel.R;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.reply.VolumeReplyModel;

/**
 * Single-use observer. Each request gets a new instance, and the presenter registers it so it can
 * be disposed with the screen.
 */
public class CommentObserver extends DisposableSingleObserver<Response> {

    //0 - comment edit, 1 - reply submit, any other value - replies loading
    private final int requestType;
    private final CommentPresenter cp;

    public CommentObserver(CommentPresenter cp, int requestType) {
        this.requestType = requestType;
        this.cp = cp;
    }

    @Override
    public void onSuccess(Response rs) {
        // 0 handles an edit and 1 a submitted reply. Any other value loads replies; the presenter
        // uses 2 for that.
        switch (requestType) {
            case 0:
                onCommentEdited(rs);
                return;
            case 1:
                onReplySubmitted(rs);
                return;
            default:
                onRepliesLoaded(rs);
        }
    }

    private void onCommentEdited(Response rs) {
        EditCommentMutation$Data data = (EditCommentMutation$Data) rs.getData();
        // No data at all is reported as a generic edit failure.
        if (data == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getString(R.string.err_comments_edit_exception));
            return;
        }
        EditCommentMutation$EditComment editComment = data.editComment;
        // Data without the editComment field is reported as not authorized, not as a failure.
        if (editComment == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getNotAuthorizedMessage());
            return;
        }
        // After onStopPresenter the list is null. The result is dropped, and the comment box is
        // left as it is.
        if (cp.mReplies == null)
            return;
        CommentFragment commentFragment = editComment.fragments.commentFragment;
        int totalReplies = editComment.replies.totalElements;
        // Null ids become -1, which matches no item. A replyTo of -1 also sends the result to the
        // top-comment branch below.
        int commentId = (commentFragment.id == null ? -1 : commentFragment.id);
        int replyTo = (commentFragment.replyTo == null ? -1 : commentFragment.replyTo);
        Disposable topicChangeDisposable = cp.topicChangeDisposable;
        //Without an active topic subscription the change is applied here
        if (topicChangeDisposable == null || topicChangeDisposable.isDisposed()) {
            // A positive replyTo marks a reply, which is found by id. The view scrolls only when
            // the reply is in the list, since onEditReply returns -1 otherwise. The top comment
            // always sits at index 0.
            if (replyTo > 0) {
                int pos = cp.onEditReply(commentFragment, commentId);
                if (pos >= 0)
                    ((CommentActivity) cp.view).onForceScrollTo(pos);
            } else {
                cp.onEditComment(commentFragment, totalReplies);
                ((CommentActivity) cp.view).onForceScrollTo(0);
            }
        }
        ((CommentActivity) cp.view).ecvCommentPanel.clearBox();
    }

    private void onReplySubmitted(Response rs) {
        SubmitCommentMutation$Data data = (SubmitCommentMutation$Data) rs.getData();
        if (data == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getString(R.string.err_comments_submit_exception));
            return;
        }
        SubmitCommentMutation$CreateComment createComment = data.createComment;
        if (createComment == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getNotAuthorizedMessage());
            return;
        }
        // Same null-list rule as in onCommentEdited.
        if (cp.mReplies == null)
            return;
        CommentFragment commentFragment = createComment.fragments.commentFragment;
        Disposable topicChangeDisposable = cp.topicChangeDisposable;
        //Without an active topic subscription the change is applied here
        if (topicChangeDisposable == null || topicChangeDisposable.isDisposed()) {
            // onAddReply appends only when the last page is shown. The scroll target size - 1 is
            // then the new reply; otherwise it is the existing last item.
            cp.onAddReply(commentFragment);
            ((CommentActivity) cp.view).onForceScrollTo(cp.mReplies.size() - 1);
        }
        ((CommentActivity) cp.view).ecvCommentPanel.clearBox();
    }

    /**
     * Appends one page of replies, plus the top comment on the first page, and updates the view's
     * paging flags.
     */
    private void onRepliesLoaded(Response rs) {
        CommentRepliesQuery$Data data = (CommentRepliesQuery$Data) rs.getData();
        if (data == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getEmptyMessage());
            return;
        }
        CommentRepliesQuery$Comment comment = data.comment;
        if (comment == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getEmptyMessage());
            return;
        }
        CommentRepliesQuery$Replies replies = comment.replies;
        int totalElements = replies.totalElements;
        // A null cursor means this is the first page. The top comment is inserted first, at index
        // 0, as a VolumeCommentModel. Then commentLoaded is set, so the next query receives true,
        // and the topic subscription is started.
        if (cp.lastReplyId == null) {
            CommentFragment comment_fragment = comment.fragments.commentFragment;
            if(comment_fragment != null) {
                cp.mReplies.add(new VolumeCommentModel(cp.currentUserId, comment_fragment, cp.htmlConverter, totalElements));
                ((CommentActivity) cp.view).onReplyInserted(cp.mReplies.size() - 1);
                cp.mRequests.setCommentLoaded(true);
                cp.subscribeToTopic();
            }
        }
        List<CommentRepliesQuery$Content> contentList = replies.content;
        // A null content list is shown as the empty message.
        if (contentList == null) {
            ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getEmptyMessage());
            return;
        }
        int len = contentList.size();
        // An empty page stops the spinner and sets isLoading and rvOnLastPage to true, the same
        // state as reaching the last item below.
        if (len == 0) {
            SwipeRefreshLayout srlEmpty = ((CommentActivity) cp.view).srlCommentReplies;
            if (srlEmpty != null)
                srlEmpty.setRefreshing(false);
            ((CommentActivity) cp.view).isLoading = true;
            ((CommentActivity) cp.view).rvOnLastPage = true;
            return;
        }
        for (int i = 0; i < len; i++) {
            CommentFragment commentFragment = contentList.get(i).fragments.commentFragment;
            cp.mReplies.add(new VolumeReplyModel(cp.currentUserId, commentFragment, cp.htmlConverter, false));
            ((CommentActivity) cp.view).onReplyInserted(cp.mReplies.size() - 1);
            // The id of the page's last reply becomes the cursor sent as the Pageable id on the
            // next load.
            if (i == (len - 1))
                cp.lastReplyId = commentFragment.id;
        }
        SwipeRefreshLayout srlCommentReplies = ((CommentActivity) cp.view).srlCommentReplies;
        if (srlCommentReplies != null)
            srlCommentReplies.setRefreshing(false);
        ((CommentActivity) cp.view).isLoading = false;
        // The list holds the top comment plus the replies, so size - 1 counts the replies. For
        // example, totalElements 30 with 31 items means all replies are loaded.
        if (totalElements == cp.mReplies.size() - 1) {//Last item reached
            ((CommentActivity) cp.view).isLoading = true;
            ((CommentActivity) cp.view).rvOnLastPage = true;
            SwipeRefreshLayout srlLastPage = ((CommentActivity) cp.view).srlCommentReplies;
            if (srlLastPage != null)
                srlLastPage.setRefreshing(false);
        }
        // The requested position is scrolled to once and then set to -1, so later pages don't
        // scroll again.
        if (cp.intentReplyPos > 0) {
            ((CommentActivity) cp.view).onForceScrollTo(cp.intentReplyPos);
            cp.intentReplyPos = -1;
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        switch (requestType) {
            case 0:
                ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getString(R.string.err_comments_edit_exception));
                return;
            case 1:
                // Submit and load errors show a message only when isBasicExceptions returns false
                // for the error. Edit errors always show one.
                if (!cp.isBasicExceptions(e)) {
                    ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getString(R.string.err_comments_submit_exception));
                }
                return;
            default:
                if (!cp.isBasicExceptions(e)) {
                    ((CommentActivity) cp.view).onShowErrorMessage(((CommentActivity) cp.view).getString(R.string.err_comments_exception));
                }
        }
    }
}
