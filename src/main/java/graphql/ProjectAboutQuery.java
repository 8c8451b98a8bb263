/*
 * GraphQL query operation for a project's details. It carries a fixed operation id, the minified
 * query text and the variables given to its constructor, gives the Apollo runtime a mapper for the
 * response data, and offers overloads that compose the request body and parse a response. Every
 * parse overload ends in SimpleOperationResponseParser, and the shorter ones fill in
 * ScalarTypeAdapters.DEFAULT; the short composeRequestBody overloads fix autoPersistQueries to
 * false and withQueryDocument to true.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import fragment.CommentFragment$Mapper;


import java.util.List;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Selector;

public final class ProjectAboutQuery implements Query {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "fba14a5d52b2afc0117b5b482cfb2e8e6d947239e5d50b2f62eacd192848034c";

  /**
   * Minified once at class load. The document declares three required variables, $project, $langs
   * and $width, and each nested selection must match the $responseFields of its holder class, as
   * with covers' thumbnail(width: $width) and the Cover descriptor's width variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ProjectAboutQuery($project: Selector!, $langs: [String!]!, $width: Int!) {\n" + "  project(project: $project) {\n" + "    __typename\n" + "    id\n" + "    fullUrl\n" + "    title\n" + "    titles {\n" + "      __typename\n" + "      value\n" + "      lang\n" + "    }\n" + "    issueStatus\n" + "    translationStatus\n" + "    franchiseNovel\n" + "    franchiseSpinOff\n" + "    franchiseSS\n" + "    franchiseManga\n" + "    franchiseAnime\n" + "    franchiseWeb\n" + "    covers {\n" + "      __typename\n" + "      thumbnail(width: $width)\n" + "    }\n" + "    annotation {\n" + "      __typename\n" + "      text\n" + "    }\n" + "    persons(langs: $langs, firstLangOnly: true) {\n" + "      __typename\n" + "      role\n" + "      name {\n" + "        __typename\n" + "        firstName\n" + "        lastName\n" + "      }\n" + "    }\n" + "    lastUpdate\n" + "    genres {\n" + "      __typename\n" + "      nameRu\n" + "    }\n" + "    tags {\n" + "      __typename\n" + "      nameRu\n" + "    }\n" + "    rating {\n" + "      __typename\n" + "      rating\n" + "      voteCount\n" + "    }\n" + "    vote {\n" + "      __typename\n" + "      score\n" + "    }\n" + "  }\n" + "}");

  public final VolumeAboutQuery$Variables variables;

  public ProjectAboutQuery(final Selector project, final List<String> langs, final int width) {
    // project and langs are rejected when null; width is a primitive int and needs no check.
    Utils.checkNotNull(project, "project == null");
    Utils.checkNotNull(langs, "langs == null");
    // Stored once; variables() returns this same object on every call.
    variables = new VolumeAboutQuery$Variables(project, langs, width, 1);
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

  /**
   * One shared name instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationNameFactory(14);

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data operation$Data) {
    // Only a cast: any other Operation.Data type fails here with ClassCastException.
    return (ProjectAboutQuery$Data) operation$Data;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a fresh mapper on each call rather than a shared one.
    return new CommentFragment$Mapper(21);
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
    // Wraps the bytes in a new okio Buffer so the stream overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Defaults the scalar adapters and reuses the two-argument form.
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
    // Same as composeRequestBody(ScalarTypeAdapters) with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
