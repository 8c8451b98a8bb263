package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Selector;

public final class ProjectsListsQuery implements Query {
    public static final String OPERATION_ID = "b9636ef27de31503492f5ae9c4b222419c268b46af19c8aec8f09cf83456adeb";
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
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
    public static final OperationName OPERATION_NAME = new UserQuery$1(17);
    public final AllUpdatesQuery$Variables variables;

    public ProjectsListsQuery(Selector section, Input page, String list, int width) {
        Okio.checkNotNull(section, "section == null");
        Okio.checkNotNull(page, "page == null");
        Okio.checkNotNull(list, "list == null");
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
    public Object wrapData(Operation$Data data) {
        return (ProjectsListsQuery$Data) data;
    }

    @Override
    public GrpcUtil$5 variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(4);
    }
}
