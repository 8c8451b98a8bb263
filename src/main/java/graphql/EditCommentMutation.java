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
import okio.Okio;

import org.brotli.dec.Utils;

public final class EditCommentMutation implements Mutation {
	public static final String OPERATION_ID = "e5623f2909c23140d7350c3c85fc1ae505d635f4e0d4911c164c23fe1e33ba0f";
	public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
			  "mutation EditCommentMutation($commentId: Int!, $message: String!) {\n"
					+ "  editComment(id: $commentId, message: $message) {\n"
					+ "    __typename\n"
					+ "    ...commentFragment\n"
					+ "    replies {\n"
					+ "      __typename\n"
					+ "      totalElements\n"
					+ "    }\n"
					+ "  }\n"
					+ "}\n"
					+ "fragment commentFragment on Comment {\n"
					+ "  __typename\n"
					+ "  id\n"
					+ "  replyTo\n"
					+ "  user {\n"
					+ "    __typename\n"
					+ "    id\n"
					+ "    username\n"
					+ "    avatar(width: 80, jpg: false)\n"
					+ "  }\n"
					+ "  createdAt\n"
					+ "  editAt\n"
					+ "  html\n"
					+ "  message\n"
					+ "}"
	);
	public static final OperationName OPERATION_NAME = new UserQuery$OperationName(7);
	public final RateMutation$Variables variables;
	
	public EditCommentMutation(final int commentId, final String message) {
		Okio.checkNotNull(message, "message == null");
		variables = new RateMutation$Variables(commentId, message);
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
		return new CommentFragment$Mapper(11);
	}
	
	@Override
	public GrpcUtil$5 variables() {
		return variables;
	}
	
	@Override
	public Object wrapData(Operation$Data data) {
		return (EditCommentMutation$Data) data;
	}
	
	@Override
	public String operationId() {
		return OPERATION_ID;
	}
}
