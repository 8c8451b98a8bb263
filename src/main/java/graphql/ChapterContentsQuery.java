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

public final class ChapterContentsQuery implements Query {
   public static final OperationName OPERATION_NAME = new UserQuery$1(2);
   public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query ChapterContentsQuery($volume: Selector!) {\n  volume(volume: $volume) {\n    __typename\n    topicId\n    chapters {\n      __typename\n      id\n      fullUrl\n      parentChapterId\n      title\n      published\n    }\n  }\n}");
   public final ChapterTextQuery$Variables variables;

   public ChapterContentsQuery(Selector volume) {
      Okio.checkNotNull(volume, "volume == null");
      this.variables = new ChapterTextQuery$Variables(volume, 1);
   }

   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   public String operationId() {
      return "fcee07776a87b84c71619ca3fda0c3ea92cebec2c93997101d4df6ab6234720f";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public ResponseFieldMapper responseFieldMapper() {
      return new CommentFragment$Mapper(5);
   }

   public GrpcUtil$5 variables() {
      return this.variables;
   }

   public Object wrapData(Operation$Data data) {
      return (ChapterContentsQuery$Data)data;
   }
}
