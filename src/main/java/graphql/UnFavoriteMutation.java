/*
 * Describes, for the Apollo runtime, the unfavorite mutation: it carries the project as an Input
 * in its variables, returns a minified one-line document and a fixed operation id, and builds a
 * new mapper for the Boolean result on each call. Every parse overload ends in
 * SimpleOperationResponseParser; ByteStrings are first copied into a Buffer, and
 * ScalarTypeAdapters.DEFAULT is used when none is passed. The short composeRequestBody forms send
 * the full document without automatic persisted queries.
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

public final class UnFavoriteMutation implements Mutation {
    /**
     * Here $project is declared nullable, unlike the Selector! in TopicChangeSubscription. The
     * mutation returns only the scalar untrackProject, which needs no sub-selection.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UnFavoriteMutation($project: Selector) {\n  untrackProject(project: $project)\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(23);
    public final UnRateMutation$Variables variables;

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast: data from another operation causes ClassCastException.
        return (UnFavoriteMutation$Data) data;
    }

    public UnFavoriteMutation(Input project) {
        // Only the Input wrapper itself is checked here, not the value it holds.
        Utils.checkNotNull(project, "project == null");
        variables = new UnRateMutation$Variables(project, 2);
    }

    @Override
    public String operationId() {
        return "524d1683765de955c9b920776d97fd46cee98d2d8a7f600144f373d11fc17fb2";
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
        // A new mapper instance is created on every call to read the response.
        return new ProjectsQuery$Name$Mapper(21);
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
        // Copies the bytes into a new okio Buffer and reuses the BufferedSource overload.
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
