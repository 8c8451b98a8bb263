package graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import fragment.CommentFragment$Mapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;

import org.brotli.dec.Utils;

public final class NotificationSettingsMutation implements Mutation {
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("mutation NotificationSettingsMutation($updates: Boolean!, $replies: Boolean!) {\n  setNotificationSettings(settings: {notifyUpdate: $updates, notifyReply: $replies}) {\n    __typename\n    notifyReply\n    notifyUpdate\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(11);
    public final NotificationSettingsMutation$Variables variables;

    public NotificationSettingsMutation(boolean updates, boolean replies) {
        this.variables = new NotificationSettingsMutation$Variables(updates, replies);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "85f590a1eaecf6acb27431d28342094702b4f4c5a83acd002cec3757f964a4c8";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(Operation$Data data) {
        return (NotificationSettingsMutation$Data) data;
    }

    public GrpcUtil$5 variables() {
        return this.variables;
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ResponseFieldMapper responseFieldMapper() {
        return new CommentFragment$Mapper(19);
    }
}
