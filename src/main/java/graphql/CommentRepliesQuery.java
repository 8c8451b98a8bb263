/*
 * Defines the Apollo query that loads a comment, chosen by a Selector, together with one page of
 * its replies. It holds the query text, a fixed operation id and the variables object.
 * Request-body composition and response parsing go to Apollo's helpers, and the shorter overloads
 * fill in defaults before delegating. The commentLoaded variable lets callers that already have
 * the comment skip its fields and fetch only the replies, each with totalElements and per-reply
 * comment fields.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment$Mapper;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Selector;

public final class CommentRepliesQuery implements Query {
  /**
   * Minified once, when the class loads; the same string is returned for every request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CommentRepliesQuery($comment: Selector!, $replies: Pageable, $sort: Sort, $commentLoaded: Boolean!) {\n  comment(comment: $comment) {\n    __typename\n    ...commentFragment @skip(if: $commentLoaded)\n    replies(page: $replies, sort: $sort) {\n      __typename\n      totalElements\n      content {\n        __typename\n        ...commentFragment\n      }\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  replyTo\n  user {\n    __typename\n    id\n    username\n    avatar(width: 80, jpg: false)\n  }\n  createdAt\n  editAt\n  html\n  message\n}");

  public static final OperationName OPERATION_NAME = new OperationNameFactory(5);

  public final CommentRepliesQuery$Variables variables;

  /**
   * replies and sort are Input wrappers that must not be null, though the value inside them may be
   * absent. commentLoaded is a plain boolean, because the query declares it as required.
   */
  public CommentRepliesQuery(Selector comment, Input replies,
                             Input sort, boolean commentLoaded) {
    Utils.checkNotNull(comment, "comment == null");
    Utils.checkNotNull(replies, "replies == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new CommentRepliesQuery$Variables(comment, replies, sort, commentLoaded);
  }

  @Override
  public String operationId() {
    // A fixed id sent with automatic persisted queries, so the server can find the query without
    // its full text.
    return "da4bbae4a0a53f92a01fed2497b1398c273a6bc02ad8ba10407c8b744ed7e7f5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Any other Data type fails here with a ClassCastException.
    return (CommentRepliesQuery$Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // The mapper used to read the root data.
    return new CommentFragment$Mapper(9);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The flags decide whether the request uses automatic persisted queries and whether it carries
    // the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so that both parse paths share the parser that reads from a
    // source.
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
    // Defaults: no persisted queries, and the query text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
