/*
 * Drives the single-comment screen. It keeps the list shown by the CommentActivity adapter: the
 * comment itself at index 0, then its replies in ascending date order. Replies are paged in
 * through CommentRequests, and each result is handed to a CommentObserver. The presenter also
 * sends the submit, edit and delete mutations. It keeps one topic subscription through
 * TopicSubscriber, which applies remote changes through the same onAdd, onEdit and onDelete
 * methods. The list, the cursor and the edit target are saved to and restored from a Bundle. reset
 * drops everything and loads from the first page again.
 */
package tl.novel.comment;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fragment.CommentFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Subscriber;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.home.ResponseObserver;
import tl.novel.settings.SettingsProvider;

import type.Sort$1;

public class CommentPresenter extends BasicPresenter implements AdaptiveBinder {

    public final int commentId;
    public final int currentUserId;
    public final int topicId;
    /**
     * editCommentId is the id sent by editComment, and -1 when none is chosen. intentReplyPos is a
     * position to scroll to after loading; it also raises the page size.
     */
    public int editCommentId, intentReplyPos;
    /**
     * Separate CommentRequests instances are used for reads, mutations and the subscription. Only
     * mRequests has its commentLoaded flag set here.
     */
    public final CommentRequests mRequests;
    public final CommentRequests mMutations;
    public final CommentRequests mSubscriptions;
    public final Sort$1 htmlConverter;
    /**
     * Raw list with a VolumeCommentModel at index 0 and VolumeReplyModel items after it. It is
     * null after onStopPresenter, which the observers check.
     */
    public ArrayList mReplies;
    /**
     * Paging cursor: the id of the last loaded reply. Null means nothing is loaded yet, so the
     * next response also inserts the top comment.
     */
    public Integer lastReplyId;
    /**
     * The live TopicSubscriber. When it is null or disposed, CommentObserver applies edit and
     * submit results itself.
     */
    public Disposable topicChangeDisposable;

    public CommentPresenter(CommentView cv, int commentId, int topicId, int intentReplyPos) {
        super(cv);
        this.commentId = commentId;
        this.topicId = topicId;
        this.intentReplyPos = intentReplyPos;
        lastReplyId = null;
        mRequests = new CommentRequests();
        mMutations = new CommentRequests();
        mSubscriptions = new CommentRequests();
        currentUserId = SettingsProvider.instance.currentUserId;
        // Both colors are resolved against the activity theme and passed to the converter shared
        // by every model built here.
        htmlConverter = new Sort$1(ResourcesCompat.getColor(((CommentActivity) cv).getResources(), R.color.colorAccent, ((CommentActivity) cv).getTheme()),
                ResourcesCompat.getColor(((CommentActivity) cv).getResources(), R.color.quoteBackgroundColor, ((CommentActivity) cv).getTheme()));
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {
        //If bundle data exist, get data from it
        if (bundle != null) {
            mReplies = bundle.getParcelableArrayList("BUNDLE_COMMENT_REPLIES");
            editCommentId = bundle.getInt("editCommentId", 0);
            // A missing key reads as 0, and 0 is turned back into null. This matches
            // onSavePresenterState, which omits the key when the cursor is null.
            lastReplyId = bundle.getInt("lastReplyId", 0);
            if (lastReplyId == 0)
                lastReplyId = null;
        }
        //If comment replies exist, use it
        if (mReplies != null) {
            // A restored list is reused as it is, with no request. Only the spinner and the
            // loading flag are reset.
            SwipeRefreshLayout srlCommentReplies = ((CommentActivity) view).srlCommentReplies;
            if (srlCommentReplies != null)
                srlCommentReplies.setRefreshing(false);
            ((CommentActivity) view).isLoading = false;
        } else {
            mReplies = new ArrayList<>();
            loadCommentReplies();
        }
    }

    public final void loadCommentReplies() {
        // Page size is at least 24, or intentReplyPos if that is larger. For example, a position
        // of 40 loads 40 replies and a position of 10 loads 24.
        int limit = intentReplyPos;
        if (intentReplyPos <= 24)
            limit = 24;//Load at least 24 replies, more if a reply further down has to be reached

        ((CommentActivity) view).srlCommentReplies.setRefreshing(true);
        Single replies = mRequests.loadCommentReplies(commentId, lastReplyId, limit)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Type 2 sends the response to CommentObserver's replies-loading branch.
        CommentObserver toSubscribeWith = new CommentObserver(this, 2);
        Disposable repliesAction = (Disposable) replies.subscribeWith(toSubscribeWith);
        addSubscription(repliesAction);
    }

    @Override
    public void onSavePresenterState(Bundle bundle) {
        if (mReplies != null) {
            bundle.putParcelableArrayList("BUNDLE_COMMENT_REPLIES", mReplies);
        }
        if (lastReplyId != null) {
            bundle.putInt("lastReplyId", lastReplyId);
        }
        bundle.putInt("editCommentId", editCommentId);
    }

    @Override
    public void onStopPresenter() {
        // Dropping the list makes onGetItem return null and onGetSize return 0. Pending edit and
        // submit results are then ignored.
        mReplies = null;
    }

    @Override
    public AdaptiveModel onGetItem(int position) {
        AdaptiveModel adaptiveModel = null;
        if (mReplies != null)
            adaptiveModel = (AdaptiveModel) mReplies.get(position);
        return adaptiveModel;
    }

    @Override
    public int onGetSize() {
        return mReplies != null ? mReplies.size() : 0;
    }

    //Called to indicate that user chose comment for edit
    public void setEditableCommentId(Integer editCommentId) {
        // A null id is stored as -1.
        this.editCommentId = editCommentId != null ? editCommentId : -1;
    }

    public void onAddReply(CommentFragment comment) {
        //If last item not reached, return
        if (!((CommentActivity) view).rvOnLastPage)
            return;
        // Replies come in ascending date order. A new reply is added only on the last page;
        // otherwise a later page will bring it in.
        mReplies.add(new VolumeReplyModel(currentUserId, comment, htmlConverter, false));
        ((CommentActivity) view).onReplyInserted(mReplies.size() - 1);
    }

    public int onEditReply(CommentFragment comment, int replyId) {
        // -1 is returned as it is, so callers can skip scrolling.
        int pos = findReplyPosById(replyId);
        if (pos == -1)
            return pos;
        mReplies.set(pos, new VolumeReplyModel(currentUserId, comment, htmlConverter, false));
        RecyclerView.Adapter aaCommentReplies = ((CommentActivity) view).aaCommentReplies;
        if (aaCommentReplies != null)
            aaCommentReplies.notifyItemChanged(pos);
        return pos;
    }

    public void onDeleteReply(int replyId) {
        int pos = findReplyPosById(replyId);
        if (pos == -1)
            return;
        mReplies.remove(pos);
        RecyclerView.Adapter aaCommentReplies = ((CommentActivity) view).aaCommentReplies;
        if (aaCommentReplies != null)
            aaCommentReplies.notifyItemRemoved(pos);
    }

    public void onEditComment(CommentFragment comment, int totalReplies) {
        // A negative reply count is stored as 0. Index 0 must hold the VolumeCommentModel inserted
        // with the first page.
        if (totalReplies < 0)
            totalReplies = 0;
        ((VolumeCommentModel) mReplies.get(0)).update(comment, totalReplies, htmlConverter);
        RecyclerView.Adapter aaCommentReplies = ((CommentActivity) view).aaCommentReplies;
        if (aaCommentReplies != null)
            aaCommentReplies.notifyItemChanged(0);
    }

    //When deleting reply by comment reply id
    public void deleteReply(int replyId) {

        Single single = mMutations.deleteComment(replyId);
        // Delete results go to ResponseObserver with type 1. The observer is added to
        // compositeDisposable directly, when one exists.
        ResponseObserver observer = new ResponseObserver(this, replyId, 1);
        single.subscribe(observer);
        if (compositeDisposable != null)
            compositeDisposable.add(observer);
    }

    //Reply to the comment
    public void submitComment(String comment, Integer replyTo) {
        Single single = mMutations.submitComment(topicId, comment, replyTo);
        CommentObserver observer = new CommentObserver(this, 1);
        single.subscribe(observer);
        addSubscription(observer);
    }

    //Edit the comment or reply chosen by setEditableCommentId
    public void editComment(String comment) {
        Single single = mMutations.editComment(editCommentId, comment);
        CommentObserver observer = new CommentObserver(this, 0);
        single.subscribe(observer);
        addSubscription(observer);
    }

    //Reload the comment and its replies from the start
    public void reset() {
        // The topic subscription is stopped first. It starts again in CommentObserver once the
        // first page arrives, because the cursor is null again.
        onUnsubscribe();
        // The old size is taken before the list is replaced, so the adapter removes exactly the
        // rows it showed.
        int size = mReplies != null ? mReplies.size() : 0;
        mReplies = new ArrayList<>();
        lastReplyId = null;
        // The next replies query receives false for this flag again.
        mRequests.setCommentLoaded(false);
        ((CommentActivity) view).rvOnLastPage = false;
        RecyclerView.Adapter aaCommentReplies = ((CommentActivity) view).aaCommentReplies;
        if (aaCommentReplies != null)
            aaCommentReplies.notifyItemRangeRemoved(0, size);
        loadCommentReplies();
    }

    //Receive topic changes again once the comment is loaded
    public void onSubscribe() {
        // Subscribing before the top comment is loaded is skipped. The first page starts the
        // subscription itself.
        if (mRequests.commentLoaded)
            subscribeToTopic();
    }

    public void onUnsubscribe() {
        if (topicChangeDisposable != null) {
            // The subscriber is disposed and removed from the composite. Setting the field to null
            // lets subscribeToTopic create a new one.
            topicChangeDisposable.dispose();
            if (compositeDisposable != null)
                compositeDisposable.delete(topicChangeDisposable);
            topicChangeDisposable = null;
        }
    }

    /**
     * Linear scan that returns the first index whose model id matches. It returns -1 when nothing
     * matches or the list is null.
     */
    public final int findReplyPosById(int replyId) {
        int pos = -1;
        if (mReplies == null)
            return pos;
        for (int i = 0; i < mReplies.size(); i++) {
            AdaptiveModel model = (AdaptiveModel) mReplies.get(i);
            if (model.getID() == replyId) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public void subscribeToTopic() {
        // The guard keeps a single live topic subscription. Type 0 makes TopicSubscriber treat the
        // presenter as a CommentPresenter.
        if (topicChangeDisposable == null || topicChangeDisposable.isDisposed()) {
            Flowable flowable = mSubscriptions.subscribeToTopic(topicId);
            TopicSubscriber subscriber = new TopicSubscriber(this, 0);
            flowable.subscribe((Subscriber) subscriber);
            topicChangeDisposable = subscriber;
            if (compositeDisposable != null)
                compositeDisposable.add(subscriber);
        }
    }
}
