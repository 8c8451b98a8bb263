/*
 * Receives topic-change events and routes each one to the presenter it was built for, which
 * updates its own list. Type 1 is handled as an add, 2 as an edit and 3 as a delete; any other
 * type is ignored. For a CommentPresenter, only an edit of its own comment or a change to one of
 * its direct replies is applied. For a VolumeCommentsPresenter, a positive replyTo marks a reply
 * and anything else a top-level comment. An error or completion cancels the upstream, so the
 * presenter's disposable then reports itself as disposed.
 */
package tl.novel.comment;


import com.apollographql.apollo.api.Response;

import fragment.CommentFragment;

import graphql.TopicChangeSubscription$Comment;
import graphql.TopicChangeSubscription$Data;
import graphql.TopicChangeSubscription$Topic;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import tl.novel.basic.BasicPresenter;
import tl.novel.volume.comments.VolumeCommentsPresenter;

public class TopicSubscriber extends DisposableSubscriber<Response> {

    //0 for a CommentPresenter, any other value for a VolumeCommentsPresenter
    private final int presenterType;
    private final BasicPresenter presenter;

    public TopicSubscriber(BasicPresenter presenter, int presenterType) {
        this.presenterType = presenterType;
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response rs) {
        // Null responses, data or topic end the event quietly.
        if (rs == null)
            return;
        TopicChangeSubscription$Data d = (TopicChangeSubscription$Data) rs.getData();
        if (d == null)
            return;
        TopicChangeSubscription$Topic topic = d.topic;
        if (topic == null)
            return;
        int changeType = topic.type;
        TopicChangeSubscription$Comment comment = topic.comment;
        CommentFragment cf = comment.fragments.commentFragment;
        // Null ids become -1, so they match no comment or reply.
        int replyTo = (cf.replyTo == null ? -1 : cf.replyTo);
        int cbId = (cf.id == null ? -1 : cf.id);
        if (presenterType == 0) {
            CommentPresenter cp = (CommentPresenter) presenter;
            // An edit of the screen's own comment updates index 0 along with its current reply
            // total.
            if (cbId == cp.commentId && changeType == 2) {
                ((CommentPresenter) presenter).onEditComment(cf, comment.replies.totalElements);
            } else if (replyTo != -1 && replyTo == cp.commentId) {
                if (changeType == 1)
                    ((CommentPresenter) presenter).onAddReply(cf);
                else if (changeType == 2) {
                    ((CommentPresenter) presenter).onEditReply(cf, cbId);
                } else if (changeType == 3) {
                    ((CommentPresenter) presenter).onDeleteReply(cbId);
                }

            }

        } else {
            // The reply total is read before branching but is only passed on for top-level
            // comments.
            int commentsCount = comment.replies.totalElements;
            if (replyTo > 0) {
                if (changeType == 1)
                    ((VolumeCommentsPresenter) presenter).onAddReply(cf, replyTo);
                else if (changeType == 2) {
                    ((VolumeCommentsPresenter) presenter).onEditReply(cf, cbId);
                } else if (changeType == 3) {
                    ((VolumeCommentsPresenter) presenter).onDeleteReply(cbId, replyTo);
                }

            } else {
                if (changeType == 1) {
                    ((VolumeCommentsPresenter) presenter).onAddComment(cf, commentsCount);
                } else if (changeType == 2) {
                    ((VolumeCommentsPresenter) presenter).onEditComment(cf, cbId, commentsCount);
                } else if (changeType == 3) {
                    ((VolumeCommentsPresenter) presenter).onDeleteComment(cbId);
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Errors are logged and then end the subscription the same way completion does.
        onComplete();
    }

    @Override
    public void onComplete() {
        //Cancel the request
        cancel();
    }
}
