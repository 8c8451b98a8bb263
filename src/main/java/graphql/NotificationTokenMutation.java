/*
 * Describes a GraphQL mutation that sends a notification service type and a token string, and
 * supplies what the Apollo runtime needs: the minified query document, a fixed operation name and
 * id, the variables and a response mapper. The shorter parse and composeRequestBody overloads
 * delegate to fuller variants, filling in ScalarTypeAdapters.DEFAULT and, for the body, false for
 * autoPersistQueries and true for withQueryDocument. The constructor requires both arguments
 * non-null and stores them once in a final variables object that every composed request body
 * reads.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.NotificationServiceType;

public final class NotificationTokenMutation implements Mutation {
    /**
     * Minified once at class load, so the whitespace and newline in the literal are stripped
     * before the text goes into a request.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation NotificationTokenMutation($service: NotificationServiceType!, $token: String!) {\n  setNotificationToken(service: $service, token: $token)\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(13);

    public final ProjectUpdatesQuery$Variables variables;

    public NotificationTokenMutation(NotificationServiceType service, String token) {
        // Both checks run before the variables object is built, so a null argument fails here with
        // the given message instead of later during composition.
        Utils.checkNotNull(service, "service == null");
        Utils.checkNotNull(token, "token == null");
        variables = new ProjectUpdatesQuery$Variables(service, token);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Flags are passed through unchanged; this overload is the one the shorter
        // composeRequestBody variants stand in for.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the actual
        // parsing.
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
        // Same defaults as the no-argument overload but with caller-supplied scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A new mapper instance is created on every call.
        return new FavoritesQuery$Name$Mapper(25);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if given Data from any other operation type.
        return (NotificationTokenMutation$Data) data;
    }

    @Override
    public String operationId() {
        // Constant identifier, the same for every instance whatever the variables.
        return "c5b1c295911f5c3f2ba1f7f452e5503d38cd33a9bb7ca502a398287d1f6731ee";
    }
}
