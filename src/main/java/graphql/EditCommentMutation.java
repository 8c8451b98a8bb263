/*
 * Describes the edit-comment mutation to the Apollo runtime: the minified query with its inlined
 * commentFragment definition, a fixed operation id and name, and variables built from the comment
 * id and the new message. Request bodies are composed through OperationRequestBodyComposer. Every
 * parse overload ends in SimpleOperationResponseParser, and wrapData() then casts the parsed data
 * to EditCommentMutation$Data.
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
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment$Mapper;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class EditCommentMutation implements Mutation {
	public static final String OPERATION_ID = "e5623f2909c23140d7350c3c85fc1ae505d635f4e0d4911c164c23fe1e33ba0f";
	/**
	 * The fragment definition travels in the same document as the ...commentFragment spread
	 * because GraphQL resolves a spread only against fragments defined in that document; the
	 * avatar arguments are literals, not variables.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
	public static final OperationName OPERATION_NAME = new OperationNameFactory(7);
	public final RateMutation$Variables variables;
	
	public EditCommentMutation(final int commentId, final String message) {
		// A null message fails here with NullPointerException before any variables are built,
		// matching the non-null String! declaration.
		Utils.checkNotNull(message, "message == null");
		// The variables come from RateMutation$Variables, which receives the id and the message in
		// that order.
		variables = new RateMutation$Variables(commentId, message);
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
		// ByteString input is copied into a new Buffer so it can be read as a BufferedSource.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		// The default body turns automatic persisted queries off, includes the query text and uses
		// the default scalar adapters.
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
		return new CommentFragment$Mapper(11);
	}
	
	@Override
	public Operation.Variables variables() {
		return variables;
	}
	
	@Override
	public Object wrapData(Operation.Data data) {
		// Data of any other type throws ClassCastException.
		return (EditCommentMutation$Data) data;
	}
	
	@Override
	public String operationId() {
		return OPERATION_ID;
	}
}
