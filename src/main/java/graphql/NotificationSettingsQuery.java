package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import fragment.CommentFragment$Mapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;

import org.brotli.dec.Utils;

public final class NotificationSettingsQuery implements Query {
    public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query NotificationSettingsQuery {\n  notificationSettings {\n    __typename\n    notifyReply\n    notifyUpdate\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(12);
    public final GrpcUtil$5 variables;

    public NotificationSettingsQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "9ea05284c59a34677881e157ee2922515f8f885ff208f9137a7413935becf6e8";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(Operation$Data data) {
        return (NotificationSettingsQuery$Data) data;
    }

    public GrpcUtil$5 variables() {
        return this.variables;
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ResponseFieldMapper responseFieldMapper() {
        return new CommentFragment$Mapper(20);
    }
}
