/*
 * Describes the mutation that sends a project selector variable and reads back the boolean
 * trackProject. The constructor wraps the given Input in UnRateMutation$Variables, which
 * variables() exposes when the request is composed. Every parse overload ends in the
 * BufferedSource-and-adapters version, which hands this operation to
 * SimpleOperationResponseParser. The parser builds the data through responseFieldMapper and casts
 * it to FavoriteMutation$Data through wrapData. The request-body overloads without flags use false
 * and true with default or given adapters.
 */
package graphql;

import com.apollographql.apollo.api.Input;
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

public final class FavoriteMutation implements Mutation {

    /**
     * Minified once at class load; its selection trackProject must match the field name in
     * FavoriteMutation$Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation FavoriteMutation($project: Selector) {\n  trackProject(project: $project)\n}");
    public final UnRateMutation$Variables variables;

    public static final OperationName OPERATION_NAME = new OperationNameFactory(8);

    public FavoriteMutation(Input input) {
        // Only the Input wrapper is checked for null here; whatever value it carries is passed on
        // unchecked.
        Utils.checkNotNull(input, "project == null");

        this.variables = new UnRateMutation$Variables(input, 1);
    }

    @Override // com.apollographql.apollo.api.Operation
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags pass through unchanged to the composer, unlike the other overloads, which fix
        // them.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters, so custom scalar types get no special handling on this
        // path.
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
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override // com.apollographql.apollo.api.Operation
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override // com.apollographql.apollo.api.Operation
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.Operation
    public ResponseFieldMapper responseFieldMapper() {
        // Supplies the mapper the parser uses to build the Data object that wrapData then casts.
        return new FavoritesQuery$Name$Mapper(13);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Operation
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if the mapper produced any Data type other than
        // FavoriteMutation$Data.
        return (FavoriteMutation$Data) data;
    }

    @Override // com.apollographql.apollo.api.Operation
    public String operationId() {
        // Returns a fixed id string that does not depend on the variables, so every instance
        // reports the same id.
        return "96f1fcd3f4d1ad0a180bdc04ad90fa11b17bd1413ba1996274769d27cdcbecaa";
    }
}
