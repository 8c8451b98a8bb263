package graphql;

import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Selector;

public final class CheckFavoriteQuery implements Query {
  /**
   * The query document to execute against the GraphQL server.
   */
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query CheckFavoriteQuery($project: "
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
    Okio.checkNotNull(project, "project == null");
    this.variables = new ChapterTextQuery$Variables(project, 2);
  }
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  @Override
  public GrpcUtil$5 variables() {
    return variables;
  }
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       ScalarTypeAdapters scalarTypeAdapters) {
    return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  @Override
  public Object wrapData(Operation$Data data) {
    return (CheckFavoriteQuery$Data) data;
  }
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new FavoritesQuery$Name$Mapper(10);
  }
}
