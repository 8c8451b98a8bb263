/*
 * Describes the notification settings mutation for the Apollo client: its minified query document,
 * operation name, fixed operation id, variables, and the mapper that turns a response into data.
 * The constructor wraps the two booleans in a NotificationSettingsMutation$Variables object, which
 * the request body composer reads. Every parse overload funnels into the one taking a
 * BufferedSource and explicit scalar adapters, which calls SimpleOperationResponseParser. The
 * shorter composeRequestBody overloads fill in defaults before calling
 * OperationRequestBodyComposer.
 */
package graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import fragment.CommentFragment$Mapper;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class NotificationSettingsMutation implements Mutation {
    /**
     * Minified once at class load. The variables $updates and $replies declared here must match
     * the keys put into the variables map.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation NotificationSettingsMutation($updates: Boolean!, $replies: Boolean!) {\n  setNotificationSettings(settings: {notifyUpdate: $updates, notifyReply: $replies}) {\n    __typename\n    notifyReply\n    notifyUpdate\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(11);
    public final NotificationSettingsMutation$Variables variables;

    public NotificationSettingsMutation(boolean updates, boolean replies) {
        this.variables = new NotificationSettingsMutation$Variables(updates, replies);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "85f590a1eaecf6acb27431d28342094702b4f4c5a83acd002cec3757f964a4c8";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(Operation.Data data) {
        return (NotificationSettingsMutation$Data) data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input follows
        // the single parsing path above.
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
        // Defaults: no automatic persisted queries, and the query document is included in the
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a new CommentFragment$Mapper built with the argument 19 on each call.
     */
    public ResponseFieldMapper responseFieldMapper() {
        return new CommentFragment$Mapper(19);
    }
}
