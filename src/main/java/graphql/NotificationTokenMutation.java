package graphql;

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

import type.NotificationServiceType;

public final class NotificationTokenMutation implements Mutation {
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation NotificationTokenMutation($service: NotificationServiceType!, $token: String!) {\n  setNotificationToken(service: $service, token: $token)\n}");
    public static final OperationName OPERATION_NAME = new UserQuery$1(13);

    public final ProjectUpdatesQuery$Variables variables;

    public NotificationTokenMutation(NotificationServiceType service, String token) {
        Okio.checkNotNull(service, "service == null");
        Okio.checkNotNull(token, "token == null");
        variables = new ProjectUpdatesQuery$Variables(service, token);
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
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new FavoritesQuery$Name$Mapper(25);
    }

    @Override
    public GrpcUtil$5 variables() {
        return variables;
    }

    @Override
    public Object wrapData(Operation$Data data) {
        return (NotificationTokenMutation$Data) data;
    }

    @Override
    public String operationId() {
        return "c5b1c295911f5c3f2ba1f7f452e5503d38cd33a9bb7ca502a398287d1f6731ee";
    }
}
