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

public final class FavoriteMutation implements Mutation {

    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation FavoriteMutation($project: Selector) {\n  trackProject(project: $project)\n}");
    public final UnRateMutation$Variables variables;

    public static final OperationName OPERATION_NAME = new OperationNameFactory(8);

    public FavoriteMutation(Input input) {
        Okio.checkNotNull(input, "project == null");

        this.variables = new UnRateMutation$Variables(input, 1);
    }

    @Override // com.apollographql.apollo.api.Operation
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, z, z2, scalarTypeAdapters);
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
        return new FavoritesQuery$Name$Mapper(13);
    }

    @Override
    public GrpcUtil$5 variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Operation
    public Object wrapData(Operation$Data data) {
        return (FavoriteMutation$Data) data;
    }

    @Override // com.apollographql.apollo.api.Operation
    public String operationId() {
        return "96f1fcd3f4d1ad0a180bdc04ad90fa11b17bd1413ba1996274769d27cdcbecaa";
    }
}
