package tl.novel.volume.comments;

import android.os.Bundle;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import fragment.CommentFragment;

import graphql.DeleteCommentMutation$Data;
import graphql.VolumeCommentsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Subscriber;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.CommentRequests;
import tl.novel.comment.TopicSubscriber;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.more.VolumeMoreModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.ProjectVolumesObserver;
import tl.novel.settings.SettingsProvider;
import tl.novel.widgets.ecv.ImageAttachModel;

import type.Sort$1;
import type.Pageable;
import type.Pageable$Builder;
import type.Selector;
import type.Sort;
import type.Sort$Builder;
import type.SortOrder;

/**
 * Holds the rows shown by the adapter and applies mutation results to them locally while no topic
 * subscription is live.
 */
public class VolumeCommentsPresenter extends BasicPresenter implements AdaptiveBinder {

    /* BUNDLE ID's */
    private static final String BUNDLE_VOLUME_COMMENTS = "BUNDLE_VOLUME_COMMENTS";

    /* Requests */
    public final CommentRequests mMutations;
    public final CommentRequests mSubscriptions;
    public final Sort$1 htmlConverter;
    public final int currentUserId;

    /* Data */
    public final int             volumeId;
    public final String          fullUrl;

    /**
     * Flat rows: each comment is followed by up to three reply rows and, after the third, a
     * VolumeMoreModel row. Null after onStopPresenter.
     */
    public ArrayList<AdaptiveModel> mComments;
    /**
     * Id the next page starts from; null requests the first page.
     */
    public Integer lastCommentId;

    public int editCommentId;
    public int topicId;
    public Disposable topicChangeDisposable;

    public VolumeCommentsPresenter(VolumeCommentsView view, int volumeId, String fullUrl) {
        super(view);

        /* Adapter data */
        this.volumeId = volumeId;
        this.fullUrl = fullUrl;
        this.lastCommentId = null;

        /* Requests setup */
        this.mMutations = new CommentRequests();
        this.mSubscriptions = new CommentRequests();

        /* Current user Id */
        SettingsProvider provider = SettingsProvider.instance;
        this.currentUserId = provider.currentUserId;

        /* Html parser */
        VolumeCommentsFragment fragment = (VolumeCommentsFragment)view;
        int colorAccent = ResourcesCompat.getColor(fragment.getResources(), R.color.colorAccent, fragment.context.getTheme());
        int quoteBackgroundColor = ResourcesCompat.getColor(fragment.getResources(), R.color.quoteBackgroundColor, fragment.context.getTheme());
        this.htmlConverter = new Sort$1(
                colorAccent, quoteBackgroundColor);
    }

    /***
     * Delete a comment or a reply
     *
     * @param commentId
     *    The ID of the comment to delete, if a reply is deleted, the ID of the comment it belongs to
     * @param replyTo
     *    [Optional]
     *    The ID of the reply to delete, null or not positive when a comment is deleted
     */
    public void deleteComment(int commentId, Integer replyTo) {
        // The server gets the reply id when replyTo is positive, otherwise the comment id.
        Single<Response<DeleteCommentMutation$Data>> observable = mMutations.deleteComment(
                replyTo != null && replyTo > 0 ? replyTo : commentId);

        DisposableSingleObserver<Response<DeleteCommentMutation$Data>> disposableSingleObserver =
                new DisposableSingleObserver<Response<DeleteCommentMutation$Data>>() {
            @Override
            public void onSuccess(@NonNull Response<DeleteCommentMutation$Data> response) {
                DeleteCommentMutation$Data data = response.getData();
                if (data == null) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)view;
                    fragment.onShowErrorMessage(fragment.getString(R.string.err_comments_delete_exception));
                    return;
                }

                Boolean deleteComment = data.deleteComment;
                // A null or false result is reported as not authorized.
                if (deleteComment == null || !deleteComment) {
                    VolumeCommentsFragment fragment = (VolumeCommentsFragment)view;
                    fragment.onShowErrorMessage(fragment.getNotAuthorizedCommentMessage());
                    return;
                }

                // message is deleted, update the list locally
                // unless topic changes are being received

                if (topicChangeDisposable == null || topicChangeDisposable.isDisposed()) {
                    if (replyTo != null && replyTo > 0)
                         onDeleteReply(replyTo, commentId);
                    else onDeleteComment(commentId);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                t.printStackTrace();
                if (isBasicExceptions(t)) {
                    return;
                }

                VolumeCommentsFragment fragment = (VolumeCommentsFragment)view;
                fragment.onShowErrorMessage(fragment.getString(R.string.err_comments_delete_exception));
            }
        };

        // Start it
        observable.subscribe(disposableSingleObserver);

        // add subscription in case presenter stops, but the request is running
        if (compositeDisposable != null) {
            compositeDisposable.add(disposableSingleObserver);
        }
    }

    /***
     * Find comment position by CommentID
     * @param  commentId
     *    The ID of the comment
     * @return
     *    Returns -1, in case not found, otherwise the position of the item in list
     */
    public final int findCommentPosById(int commentId) {
        if (mComments == null)
            return -1;

        for (int i = 0; i < mComments.size(); ++i) {
            AdaptiveModel model = mComments.get(i);
            // Comment and reply rows are matched alike, so this also finds replies; the first
            // match wins.
            if (model.getID() == commentId) {
                return i;
            }
        }

        return -1;
    }

    public final void loadVolumeComments() {
        VolumeCommentsFragment fragment = (VolumeCommentsFragment)view;
        fragment.srlVolumeComments.setRefreshing(true);

        ApolloClient apolloClient = GraphQLModule.apolloClient;
        Selector selector = ComplexQueryRx.buildSelector(volumeId, Selector.builder(), fullUrl);

        // comments page, starting from the last loaded comment
        Pageable$Builder commentsPage = Pageable.builder();
        commentsPage.id = Input.fromNullable(lastCommentId);
        // 24 comments per page, each with the first page of 3 replies.
        commentsPage.pageSize(24);
        Input commentsPageInput = Input.fromNullable(commentsPage.build());

        Pageable$Builder repliesPage = Pageable.builder();
        repliesPage.pageNumber(1);
        repliesPage.pageSize(3);
        Input repliesPageInput = Input.fromNullable(repliesPage.build());

        Sort$Builder sort = Sort.builder();
        sort.sortBy = "date";
        sort.sortOrder(SortOrder.ASC);
        Input sortInput = Input.fromNullable(sort.build());

        ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 7);
        ComplexQueryRx.toSingle(apolloClient.query(new VolumeCommentsQuery(selector, commentsPageInput, repliesPageInput, sortInput)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer);
        addSubscription(observer);
    }

    /***
     * The locally posted comment, should be placed on top and represented from the user
     *
     * @param fragment
     *    The fragment of the comment
     * @param totalReplies
     *    The number of replies of the just posted comment
     */
    public void onAddComment(CommentFragment fragment, int totalReplies) {
        // let's set the position to the first position
        mComments.add(0, new VolumeCommentModel(currentUserId, fragment, htmlConverter, totalReplies));
        ((VolumeCommentsFragment)view).onCommentInserted(0);
    }

    /***
     * The locally posted reply, the locally posted reply should represent only the current user
     * on UI, and posted directly on the storage
     *
     * @param fragment
     *    The fragment of the comment
     * @param commentId
     *    The id of the comment that was replied to
     */
    public void onAddReply(CommentFragment fragment, int commentId) {
        // search for the item that we replied to
        int commentPosition = findCommentPosById(commentId);
        if (commentPosition < 0 || commentPosition >= mComments.size()) {
            return;
        }

        VolumeCommentModel commentModel = (VolumeCommentModel) mComments.get(commentPosition);
        // repliesCount is the comment's total, not the number of reply rows shown; rows are only
        // added while fewer than 3 follow the comment.
        switch (commentModel.repliesCount) {
            case 0 : {
                // add the reply directly bellow the comment
                int position = commentPosition + 1;
                mComments.add(position, new VolumeReplyModel(currentUserId, fragment, htmlConverter, true));

                // notify that the comment item is changed,
                // and also notify that reply is inserted
                ((VolumeCommentsFragment)view).onCommentChanged(commentPosition);
                ((VolumeCommentsFragment)view).onReplyInserted(position);
            } break;
            case 1 : {
                // add the reply bellow only one item we have
                int position = commentPosition + 1;
                // Example: a comment at 5 with one reply at 6; the new reply goes to 7.
                int append = commentPosition + 2;

                VolumeReplyModel replyModel = (VolumeReplyModel)mComments.get(position);
                replyModel.showSeparator = false;
                ((VolumeCommentsFragment)view).onReplyChanged(position);

                mComments.add(append, new VolumeReplyModel(currentUserId, fragment, htmlConverter,true));
                ((VolumeCommentsFragment)view).onReplyInserted(append);
            } break;
            case 2 : {
                // append, so we can update the previous reply, to stop showing separator
                int insertMoreAt = commentPosition + 4;
                int position = commentPosition + 2;
                int insertAt = commentPosition + 3;

                VolumeReplyModel replyModel = (VolumeReplyModel)mComments.get(position);
                replyModel.showSeparator = false;
                ((VolumeCommentsFragment)view).onReplyChanged(position);

                // insert reply as the third one
                mComments.add(insertAt, new VolumeReplyModel(currentUserId, fragment, htmlConverter, false));
                ((VolumeCommentsFragment)view).onReplyInserted(insertAt);

                // insert a more item model
                mComments.add(insertMoreAt, new VolumeMoreModel(commentId));
                ((VolumeCommentsFragment)view).onReplyInserted(insertMoreAt);
            } break;
            // With three shown, the list is untouched and repliesCount is not incremented; counts
            // above 3 only increment.
            case 3: {
                // no more replies are displayed
                return;
            }
            default: break;
        }

        // count the new reply
        commentModel.repliesCount += 1;
    }

    @Override
    public int onGetSize() {
        return mComments != null ?  mComments.size() : 0;
    }

    @Override
    public AdaptiveModel onGetItem(int position) {
        return mComments.get(position);
    }

    public void onEditComment(CommentFragment fragment, int commentId, int totalReplies) {
        int position = findCommentPosById(commentId);
        if (position < 0 || position >= mComments.size()) {
            return;
        }

        VolumeCommentModel model = (VolumeCommentModel) mComments.get(position);
        model.update(fragment, totalReplies, htmlConverter);

        // update item
        ((VolumeCommentsFragment)view).onCommentChanged(position);
    }

    public void onEditReply(CommentFragment fragment, int commentId) {
        int position = findCommentPosById(commentId);
        if (position < 0 || position >= mComments.size()) {
            return;
        }

        // commentId here is the id of the edited reply row itself.
        VolumeReplyModel model = (VolumeReplyModel) mComments.get(position);
        model.editAt = fragment.editAt;
        model.rawMessage = fragment.message;

        // convert the message, keeping its html and images
        Pair<Spanned, ArrayList<ImageAttachModel>> converted = htmlConverter.convertComment(model.removeMigratedNotation(fragment.html));
        model.html = VolumeCommentModel.trim(converted.first);
        model.images = converted.second;

        // update item
        ((VolumeCommentsFragment)view).onReplyChanged(position);
    }

    public void onDeleteReply(int replyId, int commentId) {
        // search for the item being deleted
        int replyPos = findCommentPosById(replyId);
        if (replyPos < 0 || replyPos >= mComments.size()) {
            return;
        }

        // search for the comment it belongs to
        int commentPos = findCommentPosById(commentId);
        if (commentPos < 0 || commentPos >= mComments.size()) {
            return;
        }

        // only one reply left, remove it directly
        VolumeCommentModel model = (VolumeCommentModel) mComments.get(commentPos);
        // With one reply the row is removed and the count reset; with more, the row stays, marked
        // beingDeleted, and repliesCount is unchanged.
        if (model.repliesCount == 1) {
            // remove reply
            mComments.remove(replyPos);

            // change comment
            model.repliesCount = 0;
            if (((VolumeCommentsFragment)view).aaVolumeComments != null) {
                ((VolumeCommentsFragment)view).aaVolumeComments.notifyItemRemoved(replyPos);
            }

            // notify that comment changed
            ((VolumeCommentsFragment)view).onCommentChanged(commentPos);
        } else {
            /* Mark the reply as being deleted and report the view
               to update its state */
            VolumeReplyModel replyModel = (VolumeReplyModel) mComments.get(replyPos);
            replyModel.beingDeleted = true;
            ((VolumeCommentsFragment)view).onReplyChanged(replyPos);
        }
    }

    public void onSubmitComment(String text, Integer replyTo) {
        CommentMutationObserver observer = new CommentMutationObserver(this, replyTo, 1);
        mMutations.submitComment(topicId, text, replyTo).subscribe(observer);
        addSubscription(observer);
    }

    public void onEditComment(String text, Integer replyTo) {
        CommentMutationObserver observer = new CommentMutationObserver(this, replyTo, 0);
        mMutations.editComment(editCommentId, text).subscribe(observer);
        addSubscription(observer);
    }

    /***
     * Reload the comments from the first page
     */
    public void onRefresh() {
        // Drops the topic subscription first, so later mutation results update the list locally.
        onPause();
        // Counted before the list is replaced, so the adapter learns how many old rows went away.
        int removed = mComments != null ? mComments.size() : 0;
        mComments = new ArrayList<>();
        lastCommentId = null;
        if (((VolumeCommentsFragment)view).aaVolumeComments != null) {
            ((VolumeCommentsFragment)view).aaVolumeComments.notifyItemRangeRemoved(0, removed);
        }
        loadVolumeComments();
    }

    /***
     * Receive the topic changes again, once the topic is known
     */
    public void onResume() {
        // topicId 0 means no topic is known yet, so nothing is subscribed.
        if (topicId > 0) {
            subscribeToTopic();
        }
    }

    public void onPause() {
        if (topicChangeDisposable != null) {
            topicChangeDisposable.dispose();
            if (compositeDisposable != null) {
                compositeDisposable.delete(topicChangeDisposable);
            }
            topicChangeDisposable = null;
        }
    }

    public void onDeleteComment(int commentId) {
        // search for the comment to delete [commentId]
        int commentPos = findCommentPosById(commentId);
        if (commentPos < 0 || commentPos >= mComments.size()) {
            return;
        }

        // now let's calculate the number of items to delete
        VolumeCommentModel model = (VolumeCommentModel) mComments.get(commentPos);
        if (model.repliesCount <= 0) {
            // remove comment only
            mComments.remove(commentPos);

            if (((VolumeCommentsFragment)view).aaVolumeComments != null) {
                ((VolumeCommentsFragment)view).aaVolumeComments.notifyItemRemoved(commentPos);
            }
            return;
        }

        // now let's remove the range, at most 3 replies and the "more" item
        int repliesCount = commentPos + (model.repliesCount >= 3 ? 4 : model.repliesCount);

        // validated variables
        if (repliesCount >= mComments.size()) {
            // When the last index reaches the list size, nothing is removed and the adapter is not
            // notified.
            return;
        }

        // now let's remove, we include repliesCount.
        if (repliesCount >= commentPos) {
            // The subList end is exclusive, hence the +1 to include the last row.
            mComments.subList(commentPos, repliesCount + 1).clear();
        }

        if (((VolumeCommentsFragment)view).aaVolumeComments != null) {
            ((VolumeCommentsFragment)view).aaVolumeComments.notifyItemRangeRemoved(commentPos, repliesCount - commentPos + 1);
        }
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mComments = savedInstanceState.getParcelableArrayList(BUNDLE_VOLUME_COMMENTS);
            editCommentId = savedInstanceState.getInt("editCommentId", 0);
            topicId = savedInstanceState.getInt("topicId", 0);
            // 0 is the getInt default and onSavePresenterState only writes a non-null id, so 0
            // restores as null.
            lastCommentId = savedInstanceState.getInt("lastCommentId", 0);
            if (lastCommentId == 0) lastCommentId = null;
        }

        // Restored rows are shown as they are; only a missing list triggers a load.
        if (mComments != null) {
            // comments are restored, let's update UI
            VolumeCommentsFragment fragment = ((VolumeCommentsFragment)view);
            fragment.isLoading = false;

            // stop progress if comments are loaded
            if (fragment.srlVolumeComments != null) {
                fragment.srlVolumeComments.setRefreshing(false);
            }
        } else {
            mComments = new ArrayList<>();
            loadVolumeComments();
        }
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        if (mComments != null) {
            outState.putParcelableArrayList(BUNDLE_VOLUME_COMMENTS, mComments);
        }

        outState.putInt("editCommentId", editCommentId);
        outState.putInt("topicId", topicId);

        if (lastCommentId != null) {
            outState.putInt("lastCommentId", lastCommentId);
        }
    }

    @Override
    public void onStopPresenter() {
        // Later mutation results then find nothing by id, or a null list, and leave the rows
        // alone.
        mComments = null;
    }

    public void subscribeToTopic() {
        // we are already connected
        if (topicChangeDisposable != null && !topicChangeDisposable.isDisposed()) {
            // At most one live topic subscription; a disposed one is replaced.
            return;
        }

        Flowable flowable = mSubscriptions.subscribeToTopic(topicId);

        // wrap in disposable object
        TopicSubscriber observer = new TopicSubscriber(this, 1);

        // subscribe
        flowable.subscribe((Subscriber) observer);
        // While this is non-null and not disposed, mutation and delete results skip their local
        // list updates.
        topicChangeDisposable = observer;

        // add to container
        if (compositeDisposable != null) {
            compositeDisposable.add(observer);
        }
    }
}
