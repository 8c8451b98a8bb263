/*
 * GraphQL query that fetches a volume's requisites, selected by a non-null Selector variable.
 * Request bodies are composed by OperationRequestBodyComposer from this object, and responses are
 * parsed by SimpleOperationResponseParser using the mapper from responseFieldMapper; wrapData then
 * casts the result to VolumeRequisitesQuery$Data. Every parse overload funnels into the one taking
 * a BufferedSource and adapters, and the overloads without adapters use
 * ScalarTypeAdapters.DEFAULT.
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


import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import type.Selector;

public final class VolumeRequisitesQuery implements Query {
  /**
   * Returned by operationId for request composition; it is tied to the text of QUERY_DOCUMENT, so
   * editing the document without updating this id leaves the two out of step.
   */
  public static final String OPERATION_ID = "22f1063a236af16a7de70f94e9f8fad91d43ee0f409ab4d2720847b38825f419";

  /**
   * Minified once, at class initialization; the selection must keep the same fields that the
   * $responseFields arrays of the response classes read and write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VolumeRequisitesQuery($volume: Selector!) {\n"
      + "  volume(volume: $volume) {\n"
      + "    __typename\n"
      + "    requisites {\n"
      + "      __typename\n"
      + "      title\n"
      + "      qiwi\n"
      + "      wmr\n"
      + "      wmu\n"
      + "      wmz\n"
      + "      wme\n"
      + "      wmb\n"
      + "      wmg\n"
      + "      wmk\n"
      + "      wmx\n"
      + "      yandex\n"
      + "      paypal\n"
      + "      card\n"
      + "      bitcoin\n"
      + "      patreonUrl\n"
      + "      boostyUrl\n"
      + "      sbpPhoneNumber\n"
      + "      custom\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationNameFactory(28);

  public final ChapterTextQuery$Variables variables;

  /**
   * Rejects a null selector up front; the value is then held in a ChapterTextQuery$Variables built
   * from it and 4, which variables() returns.
   */
  public VolumeRequisitesQuery(Selector volume) {
    Utils.checkNotNull(volume, "volume == null");
    this.variables = new ChapterTextQuery$Variables(volume, 4);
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
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException if data is any other Operation.Data type.
    return (VolumeRequisitesQuery$Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new UserQuery$Data$Mapper(29);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses no automatic persisted query and includes the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
