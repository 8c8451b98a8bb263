/*
 * Describes the project updates query to the Apollo runtime: the minified query text, a fixed
 * operation id, the operation name, the variables and the mapper that turns a response into data
 * objects. Construction requires a non-null project selector and a non-null Input for page, then
 * builds the variables once. Each parse overload ends in the BufferedSource version, filling in
 * ScalarTypeAdapters.DEFAULT where no adapters are given, and the request-body overloads all end
 * in OperationRequestBodyComposer.compose.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;


import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Selector;

public final class ProjectUpdatesQuery implements Query {
    /**
     * Minified once at class load; the selection set must stay in step with the field tables of
     * the Project, Updates and Content classes, which read and write exactly these fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ProjectUpdatesQuery($project: Selector!, $page: Pageable) {\n  project(project: $project) {\n    __typename\n    updates(page: $page) {\n      __typename\n      content {\n        __typename\n        volumeId\n        chapterId\n        type\n        showTime\n        title\n        updated\n      }\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(16);
    public final ProjectUpdatesQuery$Variables variables;

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as a constant; it is not derived from QUERY_DOCUMENT at
        // runtime, so editing the query text leaves it unchanged.
        return "f81e5e6825806e70aeed70b8799edc75f23c04d2184d940f9b61d274587f07ec";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(1);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public ProjectUpdatesQuery(Selector project, Input input) {
        Utils.checkNotNull(project, "project == null");
        // The Input object itself must be non-null even though page is optional in the query; an
        // absent page is expressed as an undefined Input, which the variables then leave out.
        Utils.checkNotNull(input, "page == null");
        variables = new ProjectUpdatesQuery$Variables(project, input);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Returns the data unchanged after a cast, so any other Data type passed in throws
        // ClassCastException.
        return (ProjectUpdatesQuery$Data) data;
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
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the same false and true flags as the no-argument overload below, so only the
        // scalar adapters differ between the two.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
