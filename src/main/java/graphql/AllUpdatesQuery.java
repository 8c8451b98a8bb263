/*
 * Defines a GraphQL query that fetches volume updates for a section and page, with a language list
 * and a thumbnail width as further variables. The constructor checks the variables and packs them
 * into an AllUpdatesQuery$Variables. composeRequestBody turns the operation into a request body
 * through OperationRequestBodyComposer. The parse overloads all end in one
 * SimpleOperationResponseParser call. The query text, name and id are constants shared by every
 * instance, so only the variables differ between instances.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Pageable;
import type.Selector;

public final class AllUpdatesQuery implements Query {
   public static final OperationName OPERATION_NAME = new OperationNameFactory(1);
   /**
    * Minified once at class load. The four declared variables all have non-null types. $langs is
    * used only as the persons argument and $width only as the thumbnail argument. firstLangOnly:
    * true is fixed in the text rather than passed as a variable.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AllUpdatesQuery($section: Selector!, $page: Pageable!, $langs: [String!]!, $width: Int!) {\n  volumeUpdates(section: $section, page: $page) {\n    __typename\n    content {\n      __typename\n      volumeId\n      projectId\n      showTime\n      volume {\n        __typename\n        type\n        title\n        titles {\n          __typename\n          lang\n          value\n        }\n        shortName\n        covers {\n          __typename\n          thumbnail(width: $width)\n        }\n        persons(langs: $langs, firstLangOnly: true) {\n          __typename\n          name {\n            __typename\n            firstName\n            lastName\n          }\n        }\n        staff {\n          __typename\n          nickname\n        }\n        teams {\n          __typename\n          prefix\n          team {\n            __typename\n            name\n          }\n          suffix\n        }\n      }\n      updateSummary {\n        __typename\n        type\n        totalElements\n      }\n    }\n  }\n}");
   public final AllUpdatesQuery$Variables variables;

   /**
    * width is a primitive, so only the three reference parameters need null checks. checkNotNull
    * throws before any variables object is built.
    */
   public AllUpdatesQuery(Selector section, Pageable page, List langs, int width) {
      Utils.checkNotNull(section, "section == null");
      Utils.checkNotNull(page, "page == null");
      Utils.checkNotNull(langs, "langs == null");
      this.variables = new AllUpdatesQuery$Variables(section, page, langs, width);
   }

   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Defaults to no automatic persisted queries and includes the full query document.
    */
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   /**
    * Same defaults as the overload above, plus ScalarTypeAdapters.DEFAULT for custom scalars.
    */
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Writes the bytes into an okio Buffer so the BufferedSource overload does the parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   public String operationId() {
      // The same constant for every instance, whatever the variables.
      return "425c729c8b2504d37c718be4458622024de6c14a5a3030b38d6dc3d56b3fd306";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public ResponseFieldMapper responseFieldMapper() {
      // Returns a new mapper on each call.
      return new CommentFragment$Mapper(1);
   }

   public Operation.Variables variables() {
      return this.variables;
   }

   public Object wrapData(Operation.Data data) {
      // Unchecked cast: a data object of any other class throws ClassCastException.
      return (AllUpdatesQuery$Data)data;
   }
}
