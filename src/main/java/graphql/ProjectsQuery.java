package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import java.util.List;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Pageable;
import type.Selector;

public final class ProjectsQuery implements Query {

  public static final String OPERATION_ID = "e3c3d567d77393df3c46de01f8194abeca8802c25f31be3c08bbd292824730d0";
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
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
  public static final OperationName OPERATION_NAME = new UserQuery$OperationNameImpl(18);

  public final ProjectsQuery$Variables variables;

  public ProjectsQuery(Selector section, Pageable page, Input roles, List langs, int width, Input sort) {
    Okio.checkNotNull(section, "section == null");
    Okio.checkNotNull(page, "page == null");
    Okio.checkNotNull(roles, "roles == null");
    Okio.checkNotNull(langs, "langs == null");
    Okio.checkNotNull(sort, "sort == null");
    variables = new ProjectsQuery$Variables(section, page, roles, langs, width, sort, 0);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
  public GrpcUtil$5 variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new UserQuery$Data$Mapper(7);
  }

  @Override
  public Object wrapData(Operation$Data data) {
    return (ProjectsQuery$Data) data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
}
