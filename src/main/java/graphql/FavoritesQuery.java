/*
 * Defines the favorites query operation: the query text, its name, the variables given at
 * construction, and the hooks the Apollo runtime calls to build a request and parse a response.
 * OperationRequestBodyComposer builds request bodies from this object.
 * SimpleOperationResponseParser parses responses, reading the data through the mapper from
 * responseFieldMapper(). Every parse and compose overload funnels into its full form, filling in
 * ScalarTypeAdapters.DEFAULT and the default flags.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Pageable;
import type.Selector;

public final class FavoritesQuery implements Query {
	/**
	 * Minified once at class load. The variable names here must match those the $responseFields
	 * argument maps refer to, such as section, page, sort, roles, langs and width.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FavoritesQuery($section: Selector!, $page: Pageable!, $roles: [String], $langs: [String!]!, $width: Int!, $sort: Sort) {\n  currentUser {\n    __typename\n    projects(section: $section, page: $page, sort: $sort) {\n      __typename\n      content {\n        __typename\n        id\n        lastUpdate\n        title\n        titles {\n          __typename\n          value\n          lang\n        }\n        issueStatus\n        translationStatus\n        covers {\n          __typename\n          thumbnail(width: $width)\n        }\n        persons(roles: $roles, langs: $langs, firstLangOnly: true) {\n          __typename\n          name {\n            __typename\n            firstName\n            lastName\n          }\n        }\n        volumes {\n          __typename\n          totalElements\n        }\n        genres {\n          __typename\n          nameRu\n        }\n      }\n    }\n  }\n}");
	public static final OperationName OPERATION_NAME = new OperationNameFactory(9);
	public final ProjectsQuery$Variables variables;

	/**
	 * width is an int and needs no check. roles and sort are Input wrappers, so the check only
	 * rejects a null wrapper; an Input may still carry no value, which fits their optional types
	 * in the query.
	 */
	public FavoritesQuery(Selector section, Pageable page, Input roles, List langs, int width, Input sort) {
		Utils.checkNotNull(section, "section == null");
		Utils.checkNotNull(page, "page == null");
		Utils.checkNotNull(roles, "roles == null");
		Utils.checkNotNull(langs, "langs == null");
		Utils.checkNotNull(sort, "sort == null");
		this.variables = new ProjectsQuery$Variables(section, page, roles, langs, width, sort, 1);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
	}

	@Override
	public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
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
		// Turns off automatic persisted queries and always sends the query document.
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
		return new CommentFragment$Mapper(13);
	}

	@Override
	public Operation.Variables variables() {
		return this.variables;
	}

	@Override
	public Object wrapData(Operation.Data data) {
		// Throws ClassCastException if data is not a FavoritesQuery$Data.
		return (FavoritesQuery$Data)data;
	}

	@Override
	public String operationId() {
		// Returns the same fixed identifier for every instance, whatever the variables.
		return "e1cbb4d337e1200d87b239c816b3d4f87e3b6230cb8f224bfb71f770d864ef25";
	}
}
