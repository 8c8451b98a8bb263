package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation$Data;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import io.grpc.internal.GrpcUtil$5;

import kotlin.ExceptionsKt;

import okio.ByteString;
import okio.Okio;

import org.brotli.dec.Utils;

import type.Selector;

public final class VolumeCommentsQuery implements Query {
  public static final String QUERY_DOCUMENT = ExceptionsKt.minify("query VolumeCommentsQuery($volume: Selector!, $page: Pageable, $replies: Pageable, $sort: Sort) {\n  volume(volume: $volume) {\n    __typename\n    topic {\n      __typename\n      id\n      comments(page: $page, threadMode: true) {\n        __typename\n        content {\n          __typename\n          ...commentFragment\n          replies(page: $replies, sort: $sort) {\n            __typename\n            totalElements\n            content {\n              __typename\n              ...commentFragment\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  replyTo\n  user {\n    __typename\n    id\n    username\n    avatar(width: 80, jpg: false)\n  }\n  createdAt\n  editAt\n  html\n  message\n}");

  // Shared operation-name class; the argument selects this query's name.
  public static final OperationName OPERATION_NAME = new UserQuery$1(27);

  public final VolumeCommentsQuery$Variables variables;

  public VolumeCommentsQuery(Selector volume, Input page,
      Input replies, Input sort) {
    Okio.checkNotNull(volume, "volume == null");
    Okio.checkNotNull(page, "page == null");
    Okio.checkNotNull(replies, "replies == null");
    Okio.checkNotNull(sort, "sort == null");
    this.variables = new VolumeCommentsQuery$Variables(volume, page, replies, sort);
  }

  @Override
  public String operationId() {
    return "1d6a5a7d701ff2d5947b701128b240e361947d79f3d5acd76d7b06a44e47c48a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation$Data data) {
    return (VolumeCommentsQuery$Data) data;
  }

  @Override
  public GrpcUtil$5 variables() {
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
    return Utils.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
}
