/*
 * Describes the chapter-contents query operation: its fixed query text, identifier and name, its
 * single volume variable, and how to build a request body and parse a response. Each parse
 * overload funnels into the source-plus-adapters form. Each request-body overload goes to
 * OperationRequestBodyComposer, with defaults filled in where the caller gives none.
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

import fragment.CommentFragment$Mapper;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Selector;

public final class ChapterContentsQuery implements Query {
   public static final OperationName OPERATION_NAME = new OperationNameFactory(2);
   /**
    * Minified once when the class loads; the selection set shown here is the one the volume and
    * chapter models mirror field for field.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChapterContentsQuery($volume: Selector!) {\n  volume(volume: $volume) {\n    __typename\n    topicId\n    chapters {\n      __typename\n      id\n      fullUrl\n      parentChapterId\n      title\n      published\n    }\n  }\n}");
   public final ChapterTextQuery$Variables variables;

   /**
    * A null volume is rejected here, before any variables object is built.
    */
   public ChapterContentsQuery(Selector volume) {
      Utils.checkNotNull(volume, "volume == null");
      this.variables = new ChapterTextQuery$Variables(volume, 1);
   }

   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
      // Without explicit adapters, the default scalar adapters are used.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Defaults used here: no automatic persisted queries, and the query document is included in
      // the body.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   @Override
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   public String operationId() {
      // A fixed identifier string that does not depend on the variables.
      return "fcee07776a87b84c71619ca3fda0c3ea92cebec2c93997101d4df6ab6234720f";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public ResponseFieldMapper responseFieldMapper() {
      return new CommentFragment$Mapper(5);
   }

   public Operation.Variables variables() {
      return this.variables;
   }

   /**
    * Any data object that is not this query's data type fails the cast.
    */
   public Object wrapData(Operation.Data data) {
      return (ChapterContentsQuery$Data)data;
   }
}
