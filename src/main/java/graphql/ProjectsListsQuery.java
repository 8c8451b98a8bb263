/*
 * Apollo query operation that fetches a page of projects with their titles and cover thumbnails.
 * It holds the query text, the operation id and name, and the variables passed in at construction.
 * Request bodies are built by OperationRequestBodyComposer from this object, and responses are
 * parsed by SimpleOperationResponseParser using the mapper from responseFieldMapper(). Each parse
 * overload funnels into the BufferedSource version with explicit scalar adapters.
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

public final class ProjectsListsQuery implements Query {
    public static final String OPERATION_ID = "b9636ef27de31503492f5ae9c4b222419c268b46af19c8aec8f09cf83456adeb";
    /**
     * The text is minified once, at class initialization, and returned by queryDocument(). The
     * selected field names and the width argument on thumbnail must match the $responseFields
     * arrays in the ProjectsListsQuery$ classes, which use the same names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ProjectsListsQuery($section: Selector!, $page: Pageable, $list: String!, $width: Int!) {\n" +
                    "  projectList(section: $section, page: $page, list: $list) {\n" +
                    "    __typename\n" +
                    "    projects {\n" +
                    "      __typename\n" +
                    "      content {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        title\n" +
                    "        titles {\n" +
                    "          __typename\n" +
                    "          value\n" +
                    "          lang\n" +
                    "        }\n" +
                    "        covers {\n" +
                    "          __typename\n" +
                    "          thumbnail(width: $width)\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(17);
    /**
     * Built once in the constructor and returned by variables() when composing request bodies.
     */
    public final AllUpdatesQuery$Variables variables;

    /**
     * section, page and list must be non-null; page is an Input wrapper, so the wrapper itself is
     * required even when it carries no value. width is a primitive and needs no check. The four
     * values are passed to AllUpdatesQuery$Variables in the same order as in the query text.
     */
    public ProjectsListsQuery(Selector section, Input page, String list, int width) {
        Utils.checkNotNull(section, "section == null");
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(list, "list == null");
        variables = new AllUpdatesQuery$Variables(section, page, list, width);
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
        // The cast throws ClassCastException if data is not a ProjectsListsQuery$Data.
        return (ProjectsListsQuery$Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(4);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, and then takes the same
        // path as stream input.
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
        // Same as the three-argument version with autoPersistQueries false and withQueryDocument
        // true, so the full query text is always sent. The no-argument version below also uses
        // ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
