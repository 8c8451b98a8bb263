package graphql;

import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import fragment.CommentFragment$Mapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Selector;

public final class ChapterTextQuery implements Query {
  /**
   * The query document to execute against the GraphQL server.
   */
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query ChapterTextQuery($chapter: "
      + "Selector!) {\n"
      + "  chapterText(chapter: $chapter) {\n"
      + "    __typename\n"
      + "    text\n"
      + "    footnotes\n"
      + "  }\n"
      + "}");
  /**
   * The name of the GraphQL operation to execute.
   */
  public static final OperationName OPERATION_NAME = new OperationNameFactory(3);
  public final ChapterTextQuery$Variables variables;
  /**
   * Server's signature of the query.
   */
  @Override
  public String operationId() {
    return "2b965c22da0995f2d7ad40241d7a8016e74fb2a6cf3b07887a2d660ae22808ba";
  }

  /**
   * Constructs a new query operation.
   */
  public ChapterTextQuery(Selector chapter) {
    Okio.checkNotNull(chapter, "chapter == null");
    this.variables = new ChapterTextQuery$Variables(chapter, 0);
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
    return (ChapterTextQuery$Data) data;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new CommentFragment$Mapper(7);
  }
}
