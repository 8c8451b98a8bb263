/*
 * Describes the sub-projects GraphQL query for the Apollo runtime: the query text, its variables,
 * the operation id and name, the response mapper, and helpers that build a request body and parse
 * a response. The constructor captures the three variables. composeRequestBody and the parse
 * methods pass this object to OperationRequestBodyComposer and SimpleOperationResponseParser,
 * which read the other members. Parsed data is a ProjectSubProjectsQuery$Data tree shaped like
 * QUERY_DOCUMENT, from project down to volume content with its covers, persons, staff and teams.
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

public final class ProjectSubProjectsQuery
   implements
      Query
{
   public ProjectSubProjectsQuery(Selector project,List langs,int width)
   {
      // project and langs are required, as they are non-null in the query signature. width is a
      // primitive int, so it always has a value.
      Utils.checkNotNull(project,"project == null");
      Utils.checkNotNull(langs,"langs == null");
      variables=new VolumeAboutQuery$Variables(project,langs,width,2);
   }
   
   public final String operationId()
   {
      // Fixed identifier for this operation. It is the same for every instance and does not depend
      // on the variables.
      return "3cc1763b3f3d0ec7bd412fd0bc748282cc34eaa11c5aa356017a1ae5b66d33c7";
   }
   
   public final String queryDocument()
   {
      return QUERY_DOCUMENT;
   }
   
   public final Operation.Variables variables()
   {
      return variables;
   }
   
   public final ResponseFieldMapper responseFieldMapper()
   {
      // A new mapper is created on each call. The response parser calls this method to turn
      // response fields into the data objects.
      return new CommentFragment$Mapper(24);
   }
   
   public final Object wrapData(Operation.Data data)
   {
      // Only ProjectSubProjectsQuery$Data is accepted; any other Data type throws
      // ClassCastException.
      return (ProjectSubProjectsQuery$Data)data;
   }
   
   public final ByteString composeRequestBody(boolean autoPersistQueries,boolean withQueryDocument,ScalarTypeAdapters scalarTypeAdapters)
   {
      return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
   }
   
   public final OperationName name()
   {
      return OPERATION_NAME;
   }
   
   /**
    * Minified once when the class loads. The $project, $langs and $width variables declared here
    * are the names that the argument maps in the holder classes refer to.
    */
   public static final String QUERY_DOCUMENT=QueryDocumentMinifier.minify("query ProjectSubProjectsQuery($project: Selector!, $langs: [String!]!, $width: Int!) {\n  project(project: $project) {\n    __typename\n    subprojects {\n      __typename\n      content {\n        __typename\n        title\n        volumes {\n          __typename\n          content {\n            __typename\n            id\n            projectId\n            title\n            titles {\n              __typename\n              lang\n              value\n            }\n            file\n            shortName\n            type\n            status\n            covers {\n              __typename\n              thumbnail(width: $width)\n            }\n            persons(langs: $langs, firstLangOnly: true) {\n              __typename\n              name {\n                __typename\n                firstName\n                lastName\n              }\n            }\n            staff {\n              __typename\n              nickname\n            }\n            teams {\n              __typename\n              team {\n                __typename\n                name\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}");
   
   public final VolumeAboutQuery$Variables variables;
   
   public static final OperationName OPERATION_NAME=new OperationNameFactory(15);

   @Override
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload, so every parse
      // path ends in SimpleOperationResponseParser.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
      // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // By default, automatic persisted queries are off and the full query document is included.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   @Override
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }
}
