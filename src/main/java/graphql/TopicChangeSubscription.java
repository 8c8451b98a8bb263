/*
 * Describes, for the Apollo runtime, a subscription to changes on one topic, chosen by a non-null
 * Selector. It supplies the minified query document, a fixed operation id, the variables and a new
 * response mapper on each call. Every parse overload ends in SimpleOperationResponseParser: a
 * ByteString is first wrapped in a Buffer, and ScalarTypeAdapters.DEFAULT is filled in when no
 * adapters are given. The composeRequestBody overloads likewise end in
 * OperationRequestBodyComposer, and the short forms send the full query document without automatic
 * persisted queries.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;


import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Selector;

public final class TopicChangeSubscription implements Subscription {
    /**
     * Minified once, at class load. The document declares $topic as Selector!, the commentFragment
     * spread supplies the comment's fragment fields, and replies asks only for __typename and
     * totalElements, matching the Replies class.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription TopicChangeSubscription($topic: Selector!) {\n  topic(topic: $topic) {\n    __typename\n    type\n    comment {\n      __typename\n      ...commentFragment\n      replies {\n        __typename\n        totalElements\n      }\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  replyTo\n  user {\n    __typename\n    id\n    username\n    avatar(width: 80, jpg: false)\n  }\n  createdAt\n  editAt\n  html\n  message\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(22);
    public final ChapterTextQuery$Variables variables;

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast: data from any other operation fails with ClassCastException.
        return (TopicChangeSubscription$Data) data;
    }

    public TopicChangeSubscription(Selector topic) {
        // Null is rejected because the document declares the topic variable as non-null.
        Utils.checkNotNull(topic, "topic == null");
        variables = new ChapterTextQuery$Variables(topic, 3);
    }

    @Override
    public String operationId() {
        return "a41b56d7d6a4822f85335714e99ce86e17b24a5b43cbf50523ca273cff2abb3a";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(16);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer so this overload reuses the BufferedSource path and
        // its default handling.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The arguments false and true turn off automatic persisted queries and include the query
        // document in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
