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

public final class ProjectUpdatesQuery implements Query {
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query ProjectUpdatesQuery($project: Selector!, $page: Pageable) {\n  project(project: $project) {\n    __typename\n    updates(page: $page) {\n      __typename\n      content {\n        __typename\n        volumeId\n        chapterId\n        type\n        showTime\n        title\n        updated\n      }\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(16);
    public final ProjectUpdatesQuery$Variables variables;

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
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
    public GrpcUtil$5 variables() {
        return variables;
    }

    public ProjectUpdatesQuery(Selector project, Input input) {
        Okio.checkNotNull(project, "project == null");
        Okio.checkNotNull(input, "page == null");
        variables = new ProjectUpdatesQuery$Variables(project, input);
    }

    @Override
    public Object wrapData(Operation$Data data) {
        return (ProjectUpdatesQuery$Data) data;
    }
}
