package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

public final class UnRateMutation implements Mutation {
    public static final String OPERATION_ID = "1974644737fa47f74f29cea3d609f7646708a5a8a35cb03a910c9ce6160811ec";
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation UnRateMutation($project: Selector) {\n  revokeVote(project: $project) {\n    __typename\n    rating\n    voteCount\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(24);
    public final UnRateMutation$Variables variables;

    public UnRateMutation(Input project) {
        Okio.checkNotNull(project, "project == null");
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
    public Object wrapData(Operation$Data data) {
        return (UnRateMutation$Data) data;
    }

    @Override
    public GrpcUtil$5 variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(18);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }
}
