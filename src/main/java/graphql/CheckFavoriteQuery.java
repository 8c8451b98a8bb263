/*
 * Defines the query that asks the server whether the project picked by a Selector is favorited. It
 * reuses ChapterTextQuery$Variables with variant 2, which keys the selector as project to match
 * $project in the document. Requests go through OperationRequestBodyComposer and responses through
 * SimpleOperationResponseParser. The narrower parse and composeRequestBody overloads delegate to
 * the full ones with default adapters and flags.
 */
package graphql;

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

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Selector;

public final class CheckFavoriteQuery implements Query {
  /**
   * The query document to execute against the GraphQL server.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckFavoriteQuery($project: "
      + "Selector!) {\n"
      + "  isFavorited(project: $project)\n"
      + "}");
  /**
   * The name of the GraphQL operation to execute.
   */
  public static final OperationName OPERATION_NAME = new OperationNameFactory(4);
  public final ChapterTextQuery$Variables variables;
  /**
   * Server's signature of the query.
   */
  @Override
  public String operationId() {
    return "740fdca755499b359a4abc0e55036c852036eddd49229a15a474cf3d00279598";
  }
  /**
   * Constructs a new query operation.
   */
  public CheckFavoriteQuery(Selector project) {
    // The null check happens here because the shared variables class accepts null. Variant 2 also
    // makes the marshaller of those variables pass 4 to Sort$1.
    Utils.checkNotNull(project, "project == null");
    this.variables = new ChapterTextQuery$Variables(project, 2);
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
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffers the bytes so that the source overload parses them.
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
    // Without flags, the body leaves out automatic persisted queries and includes the query
    // document.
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
  public Object wrapData(Operation.Data data) {
    // Unchecked cast: passing any other Data type throws ClassCastException.
    return (CheckFavoriteQuery$Data) data;
  }
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // The response parser reads fields through the mapper returned here.
    return new FavoritesQuery$Name$Mapper(10);
  }
}
