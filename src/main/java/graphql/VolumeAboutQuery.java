package graphql;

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

import type.Selector;

public final class VolumeAboutQuery implements Query {
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
      "query VolumeAboutQuery($volume: Selector!, $langs: [String!]!, $width: Int!) {\n" +
          "  volume(volume: $volume) {\n" + "    __typename\n" + "    id\n" + "    projectId\n" +
          "    fullUrl\n" + "    title\n" + "    titles {\n" + "      __typename\n" +
          "      lang\n" + "      value\n" + "    }\n" + "    file\n" + "    shortName\n" +
          "    isbn\n" + "    type\n" + "    status\n" + "    statusHint\n" +
          "    externalUrl\n" + "    releaseDate\n" + "    covers {\n" + "      __typename\n" +
          "      thumbnail(width: $width)\n" + "    }\n" + "    annotation {\n" +
          "      __typename\n" + "      text\n" + "    }\n" +
          "    persons(langs: $langs, firstLangOnly: true) {\n" +
          "      __typename\n" + "      personId\n" + "      role\n" + "      name {\n" +
          "        __typename\n" + "        firstName\n" + "        lastName\n" +
          "      }\n" + "    }\n" + "    staff {\n" + "      __typename\n" + "      memberId\n" +
          "      nickname\n" + "      activityName\n" + "    }\n" + "    teams {\n" +
          "      __typename\n" + "      team {\n" + "        __typename\n" + "        id\n" +
          "        name\n" + "        website\n" + "      }\n" + "    }\n" + "  }\n" + "}");
  public static final OperationName OPERATION_NAME = new OperationNameFactory(26);
  public final VolumeAboutQuery$Variables variables;

  public VolumeAboutQuery(Selector volume, List<String> langs, int width) {
    Okio.checkNotNull(volume, "volume == null");
    Okio.checkNotNull(langs, "langs == null");
    variables = new VolumeAboutQuery$Variables(volume, langs, width, 0);
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return Utils.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new UserQuery$Data$Mapper(20);
  }

  @Override
  public GrpcUtil$5 variables() {
    return variables;
  }

  @Override
  public Object wrapData(Operation$Data data) {
    return (VolumeAboutQuery$Data) data;
  }

  @Override
  public String operationId() {
    return "64091c8e3f6f315258169ca50c8d50b4f66e508862c4c0b255cbd538409ded84";
  }
}
