/*
 * Describes the notification settings query for the Apollo client: a minified query document with
 * no variables, its operation name, a fixed operation id, and the mapper that reads the response.
 * Because the query takes no variables, the constructor uses Operation.EMPTY_VARIABLES. The parse
 * overloads converge on SimpleOperationResponseParser through the BufferedSource form with
 * explicit scalar adapters, defaulting to ScalarTypeAdapters.DEFAULT. Every composeRequestBody
 * overload ends in OperationRequestBodyComposer.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class NotificationSettingsQuery implements Query {
    /**
     * Minified once when the class loads. The selection set here matches the three fields declared
     * in NotificationSettingsQuery$NotificationSettings.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NotificationSettingsQuery {\n  notificationSettings {\n    __typename\n    notifyReply\n    notifyUpdate\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(12);
    public final Operation.Variables variables;

    public NotificationSettingsQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "9ea05284c59a34677881e157ee2922515f8f885ff208f9137a7413935becf6e8";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(Operation.Data data) {
        // A plain cast, so data must be a NotificationSettingsQuery$Data or a ClassCastException
        // follows.
        return (NotificationSettingsQuery$Data) data;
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
        // Wraps the bytes in an okio Buffer so that byte input takes the same parsing path as
        // streamed input.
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
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // No-argument form: no automatic persisted queries, the query document included, and the
        // default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ResponseFieldMapper responseFieldMapper() {
        // Returns a new CommentFragment$Mapper built with the argument 20.
        return new CommentFragment$Mapper(20);
    }
}
