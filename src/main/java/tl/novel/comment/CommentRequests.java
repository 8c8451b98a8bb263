package tl.novel.comment;

import androidx.core.R$dimen;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;

import graphql.CommentRepliesQuery;

import io.reactivex.rxjava3.core.Single;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.filter.ComplexQueryCalls;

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
        CommentRepliesQuery query = new CommentRepliesQuery(Selector.builder()
                .id(R$dimen.toNull(commentId)).build(),
                Input.fromNullable(Pageable.builder().id(lastReplyId).pageSize(limit).build()),
                Input.fromNullable(Sort.builder().sortBy("date").sortOrder(SortOrder.ASC).build()),
                commentLoaded);
        return ComplexQueryCalls.toSingle(client.newCall(query).toBuilder());
    }

}
