/*
 * Describes the vote mutation to the Apollo runtime: its minified document, name and id,
 * variables, and the mapper that turns a response into data. A caller builds it from a project
 * Input and a score, sends the body from composeRequestBody, and reads the reply through a parse
 * overload; every overload ends in SimpleOperationResponseParser. Overloads without adapters use
 * ScalarTypeAdapters.DEFAULT, and those without flags turn auto-persist off and include the
 * document.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;


import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.ByteString;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class RateMutation implements Mutation {
  /**
   * Minified once at class load; score is declared a required Int and project an optional
   * Selector.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RateMutation($project: Selector, $score: Int!) {\n"
          + "  submitVote(project: $project, score: $score) {\n"
          + "    __typename\n"
          + "    rating\n"
          + "    voteCount\n"
          + "  }\n"
          + "}");

  public static final OperationName OPERATION_NAME = new OperationNameFactory(19);

  public final RateMutation$Variables variables;

  public RateMutation(Input project, int score) {
    // project must be a non-null Input; to omit it, pass Input.absent() instead.
    Utils.checkNotNull(project, "project == null");
    this.variables = new RateMutation$Variables(project, score);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper tagged 10 is made on each call; what it yields must be a RateMutation$Data,
    // since wrapData casts to that type.
    return new UserQuery$Data$Mapper(10);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException if the mapper produced any other Data type.
    return (RateMutation$Data) data;
  }

  @Override
  public String operationId() {
    return "8110c1d231730d047f64fa41af0985dd944096aca35a95ff262b29d11377f931";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Parses with the default scalar adapters, so no custom scalar mappings apply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to auto-persist off with the document text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
