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

public final class UnFavoriteMutation implements Mutation {
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation UnFavoriteMutation($project: Selector) {\n  untrackProject(project: $project)\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(23);
    public final UnRateMutation$Variables variables;

    @Override
    public Object wrapData(Operation$Data data) {
        return (UnFavoriteMutation$Data) data;
    }

    public UnFavoriteMutation(Input project) {
        Okio.checkNotNull(project, "project == null");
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
        return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public GrpcUtil$5 variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new ProjectsQuery$Name$Mapper(21);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
