/*
 * Describes the delete-comment mutation to the Apollo runtime: the minified query text, its fixed
 * operation id and name, and the variables built from the comment id. OperationRequestBodyComposer
 * builds request bodies from this object. Every parse overload funnels into
 * SimpleOperationResponseParser, whose parsed data wrapData() casts to DeleteCommentMutation$Data.
 */
package graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteCommentMutation implements Mutation {
	public static final String OPERATION_ID = "09b147df3505dc8727eeb3cba11c89f4c32c0b6b3d987814c7193d1e4fdd90ae";
	/**
	 * Minified once at class load; the text declares $commentId as a non-null Int, which the int
	 * constructor parameter always supplies.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			  "mutation DeleteCommentMutation($commentId: Int!) {\n"
					+ "  deleteComment(id: $commentId)\n"
					+ "}"
	);
	public static final OperationName OPERATION_NAME = new OperationNameFactory(6);
	public final DeleteCommentMutation$Variables variables;
	
	public DeleteCommentMutation(final int commentId) {
		variables = new DeleteCommentMutation$Variables(commentId);
	}
	
	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into a fresh okio Buffer so the ByteString overloads share the
		// BufferedSource path.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response parse(BufferedSource source) throws IOException {
		// Overloads without an adapter argument use ScalarTypeAdapters.DEFAULT.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// The short overloads turn automatic persisted queries off and include the full query
		// document in the body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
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
	public Operation.Variables variables() {
		return variables;
	}
	
	@Override
	public Object wrapData(Operation.Data data) {
		// A plain cast, so data of any other Operation.Data type throws ClassCastException.
		return (DeleteCommentMutation$Data) data;
	}
	
	@Override
	public String operationId() {
		return OPERATION_ID;
	}
}
