/*
 * An Apollo Query operation for a page of projects: it holds the query text, its persisted-query
 * id and a variables object built in the constructor. Each parse overload funnels into the
 * BufferedSource version, which hands this query to SimpleOperationResponseParser, and that parser
 * maps data through responseFieldMapper(). The composeRequestBody overloads all delegate to
 * OperationRequestBodyComposer and differ only in the flags and adapters they pass.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;


import java.util.List;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Pageable;
import type.Selector;

public final class ProjectsQuery implements Query {

  /**
   * Returned by operationId() for persisted-query requests; it stands for QUERY_DOCUMENT, so it
   * must be changed whenever the document text is.
   */
  public static final String OPERATION_ID = "e3c3d567d77393df3c46de01f8194abeca8802c25f31be3c08bbd292824730d0";
  /**
   * Minified once when the class loads. Each selected field here must have a matching entry in the
   * $responseFields arrays of the result classes, for example covers.thumbnail(width: $width) and
   * ProjectsQuery$Cover.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ProjectsQuery($section: Selector!, $page: Pageable!, $roles: [String], "
        + "$langs: [String!]!, $width: Int!, $sort: Sort) {\n"
        + "  projects(section: $section, page: $page, sort: $sort) {\n"
        + "    __typename\n"
        + "    content {\n"
        + "      __typename\n"
        + "      id\n"
        + "      lastUpdate\n"
        + "      title\n"
        + "      titles {\n"
        + "        __typename\n"
        + "        value\n"
        + "        lang\n"
        + "      }\n"
        + "      issueStatus\n"
        + "      translationStatus\n"
        + "      covers {\n"
        + "        __typename\n"
        + "        thumbnail(width: $width)\n"
        + "      }\n"
        + "      persons(roles: $roles, langs: $langs, firstLangOnly: true) {\n"
        + "        __typename\n"
        + "        name {\n"
        + "          __typename\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "      volumes {\n"
        + "        __typename\n"
        + "        totalElements\n"
        + "      }\n"
        + "      genres {\n"
        + "        __typename\n"
        + "        nameRu\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  public static final OperationName OPERATION_NAME = new OperationNameFactory(18);

  public final ProjectsQuery$Variables variables;

  /**
   * roles and sort are Input wrappers, so the wrapper itself must be non-null even when the
   * variable is left unset; width is a primitive int and needs no check.
   */
  public ProjectsQuery(Selector section, Pageable page, Input roles, List langs, int width, Input sort) {
    Utils.checkNotNull(section, "section == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(roles, "roles == null");
    Utils.checkNotNull(langs, "langs == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new ProjectsQuery$Variables(section, page, roles, langs, width, sort, 0);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument pass straight through to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a new mapper on each call rather than a shared instance.
    return new UserQuery$Data$Mapper(7);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return (ProjectsQuery$Data) data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so every parse path ends in the BufferedSource overload.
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
    // Defaults to no automatic persisted queries and to including the full query document in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
