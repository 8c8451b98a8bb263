package graphql;

import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import fragment.CommentFragment$Mapper;

import io.grpc.internal.GrpcUtil$5;

import java.util.List;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Selector;

public final class ProjectSubProjectsQuery
   implements
      Query
{
   public ProjectSubProjectsQuery(Selector project,List langs,int width)
   {
      Okio.checkNotNull(project,"project == null");
      Okio.checkNotNull(langs,"langs == null");
      variables=new VolumeAboutQuery$Variables(project,langs,width,2);
   }
   
   public final String operationId()
   {
      return "3cc1763b3f3d0ec7bd412fd0bc748282cc34eaa11c5aa356017a1ae5b66d33c7";
   }
   
   public final String queryDocument()
   {
      return QUERY_DOCUMENT;
   }
   
   public final GrpcUtil$5 variables()
   {
      return variables;
   }
   
   public final ResponseFieldMapper responseFieldMapper()
   {
      return new CommentFragment$Mapper(24);
   }
   
   public final Object wrapData(Operation$Data data)
   {
      return (ProjectSubProjectsQuery$Data)data;
   }
   
   public final ByteString composeRequestBody(boolean autoPersistQueries,boolean withQueryDocument,ScalarTypeAdapters scalarTypeAdapters)
   {
      return Utils.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
   }
   
   public final OperationName name()
   {
      return OPERATION_NAME;
   }
   
   public static final String QUERY_DOCUMENT=ExceptionsKt.minify("query ProjectSubProjectsQuery($project: Selector!, $langs: [String!]!, $width: Int!) {\n  project(project: $project) {\n    __typename\n    subprojects {\n      __typename\n      content {\n        __typename\n        title\n        volumes {\n          __typename\n          content {\n            __typename\n            id\n            projectId\n            title\n            titles {\n              __typename\n              lang\n              value\n            }\n            file\n            shortName\n            type\n            status\n            covers {\n              __typename\n              thumbnail(width: $width)\n            }\n            persons(langs: $langs, firstLangOnly: true) {\n              __typename\n              name {\n                __typename\n                firstName\n                lastName\n              }\n            }\n            staff {\n              __typename\n              nickname\n            }\n            teams {\n              __typename\n              team {\n                __typename\n                name\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}");
   
   public final VolumeAboutQuery$Variables variables;
   
   public static final OperationName OPERATION_NAME=new OperationNameFactory(15);
}
