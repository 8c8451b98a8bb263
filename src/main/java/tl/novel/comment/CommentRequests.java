/*
 * Builds the GraphQL operations for the comment screen on the shared Apollo client and returns
 * them as RxJava sources. The mutations and the subscription work on the io scheduler and deliver
 * on the Android main thread. commentLoaded is passed as the last argument of the replies query;
 * it is only set from outside.
 */
package tl.novel.comment;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.rx3.Rx3Apollo;

import graphql.CommentRepliesQuery;
import graphql.DeleteCommentMutation;
import graphql.EditCommentMutation;
import graphql.SubmitCommentMutation;
import graphql.TopicChangeSubscription;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.filter.ComplexQueryRx;

import type.Pageable;
import type.Selector;
import type.Sort;
import type.SortOrder;

public class CommentRequests {

    public boolean commentLoaded;

    public CommentRequests() {
        commentLoaded = false;
    }

    void setCommentLoaded(boolean commentLoaded) {
        this.commentLoaded = commentLoaded;
    }

    Single loadCommentReplies(int commentId, Integer lastReplyId, int limit) {
        ApolloClient client = GraphQLModule.apolloClient;
        // A commentId of 0 or less sends a null id. The page starts after lastReplyId (null for
        // the first page), holds up to limit replies and is sorted by date ascending.
        CommentRepliesQuery query = new CommentRepliesQuery(Selector.builder()
                .id(commentId > 0 ? commentId : null).build(),
                Input.fromNullable(Pageable.builder().id(lastReplyId).pageSize(limit).build()),
                Input.fromNullable(Sort.builder().sortBy("date").sortOrder(SortOrder.ASC).build()),
                commentLoaded);
        // No schedulers are set here. CommentPresenter adds io and main thread itself.
        return ComplexQueryRx.toSingle(client.query(query));
    }

    public Single submitComment(int topicId, String message, Integer replyTo) {
        // firstOrError turns the response stream into a Single of its first item. It fails if the
        // stream completes empty.
        return Rx3Apollo.from(GraphQLModule.apolloClient.mutate(new SubmitCommentMutation(topicId, message, Input.fromNullable(replyTo))))
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single editComment(int commentId, String message) {
        return Rx3Apollo.from(GraphQLModule.apolloClient.mutate(new EditCommentMutation(commentId, message)))
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single deleteComment(int commentId) {
        return Rx3Apollo.from(GraphQLModule.apolloClient.mutate(new DeleteCommentMutation(commentId)))
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable subscribeToTopic(int topicId) {
        // Unlike the mutations, this Flowable stays open and emits one response per topic change.
        return Rx3Apollo.from(GraphQLModule.apolloClient.subscribe(new TopicChangeSubscription(Selector.builder().id(topicId).build())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
