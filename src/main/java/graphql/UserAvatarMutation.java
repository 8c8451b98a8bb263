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

public final class UserAvatarMutation implements Mutation {
    public static final String OPERATION_ID = "dfd3d57f66661fa0abca7c832c864e898de46ef5f167cad04a19554f0db2b0bc";
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation UserAvatarMutation($base: String) {\n  setAvatar(base64: $base) {\n    __typename\n    successful\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(25);
    public final UnRateMutation$Variables variables;

    public UserAvatarMutation(Input base) {
        Okio.checkNotNull(base, "base == null");
        this.variables = new UnRateMutation$Variables(base, 3);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
        return (UserAvatarMutation$Data) data;
    }

    @Override
    public GrpcUtil$5 variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new UserQuery$Data$Mapper(19);
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }
}
