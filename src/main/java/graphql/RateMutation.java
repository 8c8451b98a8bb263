package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

public final class RateMutation implements Mutation {
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify(
      "mutation RateMutation($project: Selector, $score: Int!) {\n"
          + "  submitVote(project: $project, score: $score) {\n"
          + "    __typename\n"
          + "    rating\n"
          + "    voteCount\n"
          + "  }\n"
          + "}");

  public static final OperationName OPERATION_NAME = new UserQuery$1(19);

  public final RateMutation$Variables variables;

  public RateMutation(Input project, int score) {
    Okio.checkNotNull(project, "project == null");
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
    return new UserQuery$Data$Mapper(10);
  }

  @Override
  public GrpcUtil$5 variables() {
    return variables;
  }

  @Override
  public Object wrapData(Operation$Data data) {
    return (RateMutation$Data) data;
  }

  @Override
  public String operationId() {
    return "8110c1d231730d047f64fa41af0985dd944096aca35a95ff262b29d11377f931";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return Utils.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }
}
