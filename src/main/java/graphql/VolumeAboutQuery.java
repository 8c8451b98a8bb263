/*
 * Defines the VolumeAboutQuery GraphQL operation: the constructor captures the volume selector,
 * language list and cover width as variables, and the class supplies the minified query text, the
 * operation name and id, and a response mapper. The composeRequestBody overloads delegate to
 * OperationRequestBodyComposer, and the parse overloads funnel down to
 * SimpleOperationResponseParser with this query.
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


import java.util.List;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Selector;

public final class VolumeAboutQuery implements Query {
  /**
   * Minified once at class load. The document asks for the volume's fields, titles, covers with
   * thumbnail width $width, annotation, persons with langs $langs and firstLangOnly true, staff,
   * and teams.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
  /**
   * Built once and shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationNameFactory(26);
  public final VolumeAboutQuery$Variables variables;

  /**
   * volume and langs are rejected when null; width is a primitive int, so any value passes
   * unchecked, including zero or a negative number.
   */
  public VolumeAboutQuery(Selector volume, List<String> langs, int width) {
    Utils.checkNotNull(volume, "volume == null");
    Utils.checkNotNull(langs, "langs == null");
    variables = new VolumeAboutQuery$Variables(volume, langs, width, 0);
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
    // A new mapper is created on each call.
    return new UserQuery$Data$Mapper(20);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // A plain cast: data of any other Data type throws ClassCastException here.
    return (VolumeAboutQuery$Data) data;
  }

  @Override
  public String operationId() {
    // A fixed identifier, returned for every instance whatever its variables.
    return "64091c8e3f6f315258169ca50c8d50b4f66e508862c4c0b255cbd538409ded84";
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Without adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and does not ask for persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument form, with DEFAULT adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
