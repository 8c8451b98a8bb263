/*
 * Defines the comments query for a volume: it holds the GraphQL document, the operation name and
 * the variables, and connects them to the client library's request and response handling. The
 * constructor checks its inputs and builds the Variables. composeRequestBody passes this query to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * uses the mapper from responseFieldMapper(), and wrapData returns the parsed data as
 * VolumeCommentsQuery$Data.
 */
package graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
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

public final class VolumeCommentsQuery implements Query {
  /**
   * Minified once at class load. The document requires $volume (Selector!), while $page, $replies
   * and $sort are optional, and the commentFragment fragment is spread into both the top-level
   * comments and their replies.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VolumeCommentsQuery($volume: Selector!, $page: Pageable, $replies: Pageable, $sort: Sort) {\n  volume(volume: $volume) {\n    __typename\n    topic {\n      __typename\n      id\n      comments(page: $page, threadMode: true) {\n        __typename\n        content {\n          __typename\n          ...commentFragment\n          replies(page: $replies, sort: $sort) {\n            __typename\n            totalElements\n            content {\n              __typename\n              ...commentFragment\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  replyTo\n  user {\n    __typename\n    id\n    username\n    avatar(width: 80, jpg: false)\n  }\n  createdAt\n  editAt\n  html\n  message\n}");

  // Shared operation-name class; the argument selects this query's name.
  public static final OperationName OPERATION_NAME = new OperationNameFactory(27);

  public final VolumeCommentsQuery$Variables variables;

  public VolumeCommentsQuery(Selector volume, Input page,
      Input replies, Input sort) {
    // All four are required as objects; an optional variable the caller leaves unset is still
    // passed as an Input, and Variables checks its defined flag.
    Utils.checkNotNull(volume, "volume == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(replies, "replies == null");
    Utils.checkNotNull(sort, "sort == null");
    this.variables = new VolumeCommentsQuery$Variables(volume, page, replies, sort);
  }

  @Override
  public String operationId() {
    // A fixed string, the same for every instance whatever its variables.
    return "1d6a5a7d701ff2d5947b701128b240e361947d79f3d5acd76d7b06a44e47c48a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only a cast: data of any other type throws ClassCastException.
    return (VolumeCommentsQuery$Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Shared mapper class; the argument selects this query's data mapper.
    return new UserQuery$Data$Mapper(25);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the others wrap a ByteString in an okio Buffer or fill in
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    // Worked: this overload fixes autoPersistQueries to false and withQueryDocument to true, so
    // the full document goes into the body; the no-argument form below also uses the default
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
