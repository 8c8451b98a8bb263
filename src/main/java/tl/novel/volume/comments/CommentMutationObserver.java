/*
 * Receives the single response of a comment edit or submit mutation and applies it to the
 * presenter's list and the fragment's UI. classId picks the branch in both callbacks: 0 handles an
 * edit, any other value handles a submit. A null data payload or a null mutation result becomes an
 * error message. Otherwise the list is changed locally only while the presenter's topic
 * subscription is absent or disposed, and the comment bar is then cleared. A positive replyTo
 * routes the result to the reply methods instead of the top-level comment ones. Errors are printed
 * and shown as a message unless the presenter classifies them as basic exceptions.
 */
package tl.novel.volume.comments;


import com.apollographql.apollo.api.Response;

import fragment.CommentFragment;

import graphql.EditCommentMutation$Data;
import graphql.EditCommentMutation$EditComment;
import graphql.SubmitCommentMutation$CreateComment;
import graphql.SubmitCommentMutation$Data;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import tl.novel.R;

/* Handles the result of editing (classId 0) or submitting (other classId) a comment */
public class CommentMutationObserver extends DisposableSingleObserver<Response> {

    /**
     * Shared presenter; its view is cast to VolumeCommentsFragment for every UI call, so the view
     * must be that fragment.
     */
    public final VolumeCommentsPresenter presenter;
    /**
     * Id of the comment being replied to; null or non-positive means a top-level comment.
     */
    public final Integer replyTo;

    public CommentMutationObserver(VolumeCommentsPresenter presenter, Integer replyTo, int classId) {
        // The presenter passes 0 from onEditComment and 1 from onSubmitComment.
        this.classId = classId;
        this.presenter = presenter;
        this.replyTo = replyTo;
    }
    
    @Override
    public void onSuccess(@NonNull Response response) {
        switch (classId) {
            case 0: {
                EditCommentMutation$Data data = (EditCommentMutation$Data) response.getData();
                // A null edit payload is shown with the edit error text, and the comment bar keeps
                // its contents.
                if (data == null) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                    fragment.onShowErrorMessage(fragment.getEditExceptionMessage());
                    return;
                }

                EditCommentMutation$EditComment result = data.editComment;
                // A null editComment result is reported as not authorized.
                if (result == null) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                    fragment.onShowErrorMessage(fragment.getNotAuthorizedCommentMessage());
                    return;
                }

                CommentFragment commentFragment = result.fragments.commentFragment;

                // A null id is replaced by -1 so it fits the int lookups below.
                int commentId = commentFragment.id == null ? -1 : commentFragment.id;
                // The reply total is passed to onEditComment so the model's reply count is
                // refreshed together with its text.
                int totalReplies = result.replies.totalElements;

                // update locally only when topic changes are not being received
                if (presenter.topicChangeDisposable == null || presenter.topicChangeDisposable.isDisposed()) {
                    // A positive replyTo means the edited item is a reply; onEditReply looks it up
                    // by its own id, not by the parent's.
                    if (replyTo != null && replyTo > 0) {
                        presenter.onEditReply(commentFragment, commentId);
                    } else {
                        // let's update comment
                        presenter.onEditComment(commentFragment, commentId, totalReplies);

                        // scroll comment's list
                        int position = presenter.findCommentPosById(commentId);
                        // If the edited comment is no longer in the list, the edit error is shown
                        // and the method returns before clearing the comment bar.
                        if (position < 0 || position >= presenter.mComments.size()) {
                            VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                            fragment.onShowErrorMessage(fragment.getEditExceptionMessage());
                            return;
                        }

                        // force scroll to
                        ((VolumeCommentsFragment)presenter.view).onForceScrollTo(position);
                    }
                }

                // clear comment bar
                ((VolumeCommentsFragment)presenter.view).ecvCommentBar.clearBox();
                return;
            }
            default: {
                SubmitCommentMutation$Data data = (SubmitCommentMutation$Data) response.getData();
                if (data == null) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                    fragment.onShowErrorMessage(fragment.getString(R.string.err_comments_submit_exception));
                    return;
                }

                SubmitCommentMutation$CreateComment result = data.createComment;
                if (result == null) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                    fragment.onShowErrorMessage(fragment.getNotAuthorizedCommentMessage());
                    return;
                }

                // mComments is null after onStopPresenter; the method returns without touching the
                // list or clearing the bar.
                if (presenter.mComments == null) {
                    return;
                }

                CommentFragment commentFragment = result.fragments.commentFragment;
                // The new comment is inserted at index 0 with this reply total, which is why the
                // list is then scrolled to position 0.
                int totalReplies  = result.replies.totalElements;

                // update UI
                if (presenter.topicChangeDisposable == null || presenter.topicChangeDisposable.isDisposed()) {
                    // check if new reply
                    if (replyTo != null && replyTo > 0) {
                        // onAddReply places the reply under the parent found by replyTo, according
                        // to how many replies that parent already shows.
                        presenter.onAddReply(commentFragment, this.replyTo);
                    } else {
                        // append new comment
                        presenter.onAddComment(commentFragment, totalReplies);

                        // scroll to added comment on top
                        ((VolumeCommentsFragment)presenter.view).onForceScrollTo(0);
                    }
                }

                // clear comment bar
                ((VolumeCommentsFragment)presenter.view).ecvCommentBar.clearBox();
                return;
            }
        }
    }

    /**
     * Fixed at construction; onSuccess and onError both switch on it.
     */
    public final int classId;

    @Override
    public void onError(@NonNull Throwable t) {
        switch (classId) {
            case 0: {
                t.printStackTrace();
                // When the presenter classifies the throwable as a basic exception, no message is
                // shown here.
                if (presenter.isBasicExceptions(t)) {
                    return;
                }

                VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                fragment.onShowErrorMessage(fragment.getEditExceptionMessage());
                return;
            }
            default: {
                t.printStackTrace();
                if (presenter.isBasicExceptions(t)) {
                    return;
                }

                VolumeCommentsFragment fragment = (VolumeCommentsFragment)presenter.view;
                // A failed submit shows the same submit error string as a null submit payload.
                fragment.onShowErrorMessage(fragment.getString(R.string.err_comments_submit_exception));
                return;
            }
        }
    }
};
