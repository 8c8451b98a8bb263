package graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;

import org.brotli.dec.Utils;

public final class DeleteCommentMutation implements Mutation {
	public static final String OPERATION_ID = "09b147df3505dc8727eeb3cba11c89f4c32c0b6b3d987814c7193d1e4fdd90ae";
	public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
			  "mutation DeleteCommentMutation($commentId: Int!) {\n"
					+ "  deleteComment(id: $commentId)\n"
					+ "}"
	);
	public static final OperationName OPERATION_NAME = new UserQuery$OperationName(6);
	public final DeleteCommentMutation$Variables variables;
	
	public DeleteCommentMutation(final int commentId) {
		variables = new DeleteCommentMutation$Variables(commentId);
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
		return new FavoritesQuery$Name$Mapper(11);
	}
	
	@Override
	public GrpcUtil$5 variables() {
		return variables;
	}
	
	@Override
	public Object wrapData(Operation$Data data) {
		return (DeleteCommentMutation$Data) data;
	}
	
	@Override
	public String operationId() {
		return OPERATION_ID;
	}
}
