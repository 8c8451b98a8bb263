/*
 * Apollo query definition that fetches the sections list and takes no variables. It supplies the
 * minified query text, a fixed operation id and name, and the mapper that turns a response into
 * data. The parse overloads fill in an okio buffer or the default scalar adapters and funnel into
 * a single parser call, and the composeRequestBody overloads likewise funnel into a single
 * composer call.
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

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SectionsListQuery implements Query {
    /**
     * Returned as-is by operationId(); nothing here derives it from the document.
     */
    public static final String OPERATION_ID = "f9a310bc4a18e57c6f55b81d1da92c3f4fee1cf5f30d5689714054ba87ba1da3";
    /**
     * Minified once at class load. The selection set mirrors the response types from sections down
     * to content, settings and colors, and it requests __typename at each nested level.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query SectionsListQuery {\n"
          + "  sections {\n"
          + "    __typename\n"
          + "    content {\n"
          + "      __typename\n"
          + "      id\n"
          + "      title\n"
          + "      logo\n"
          + "      description\n"
          + "      settings {\n"
          + "        __typename\n"
          + "        colors {\n"
          + "          __typename\n"
          + "          base\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
    );
    /**
     * Selector 20 makes OperationNameFactory return "SectionsListQuery".
     */
    public static final OperationName OPERATION_NAME = new OperationNameFactory(20);

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // The mapper is built with selector 12; because wrapData below casts the parsed data to
        // SectionsListQuery$Data, the mapper's result must be of that type.
        return new UserQuery$Data$Mapper(12);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast fails with ClassCastException for any other Operation.Data.
        return (SectionsListQuery$Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Delegates with ScalarTypeAdapters.DEFAULT, which the ByteString overload without
        // adapters also reaches.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags: the query is not automatically persisted, and the full query document is
        // included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
