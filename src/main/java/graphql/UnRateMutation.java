/*
 * Defines the mutation that revokes a vote for a project, exposing to Apollo its fixed operation
 * id, minified document and shared name. The project input is wrapped in a variables object with
 * classId 0, so it is sent under the name "project". Every parse overload ends in
 * SimpleOperationResponseParser, which reads the response with the mapper from
 * responseFieldMapper. Every compose overload ends in OperationRequestBodyComposer. Overloads
 * without adapters use ScalarTypeAdapters.DEFAULT, and those without flags leave out the query
 * document and turn automatic persisted queries on.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;


import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class UnRateMutation implements Mutation {
    public static final String OPERATION_ID = "1974644737fa47f74f29cea3d609f7646708a5a8a35cb03a910c9ce6160811ec";
    /**
     * Minified once at class load, so each request reuses the same compact text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UnRateMutation($project: Selector) {\n  revokeVote(project: $project) {\n    __typename\n    rating\n    voteCount\n  }\n}");
    /**
     * One shared name object built with code 24 and returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationNameFactory(24);
    public final UnRateMutation$Variables variables;

    public UnRateMutation(Input project) {
        // The variables constructor reads project.defined, so a null here would fail there. An
        // Input that is not defined is still accepted and simply omits the variable.
        Utils.checkNotNull(project, "project == null");
        // classId 0 stores the value under "project" and selects input marshaller code 22.
        this.variables = new UnRateMutation$Variables(project, 0);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // A plain cast: data from another operation fails with ClassCastException.
        return (UnRateMutation$Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A fresh mapper with code 18 on each call, used by the parser to build the response data.
        return new UserQuery$Data$Mapper(18);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is written into a new Buffer so both input forms share the BufferedSource
        // parser.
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
        // false then true: no query document in the body and automatic persisted queries on, the
        // same as the no-argument form below.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
