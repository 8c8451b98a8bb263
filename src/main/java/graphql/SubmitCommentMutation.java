/*
 * Apollo mutation that creates a comment on a topic, optionally as a reply, and gets back the new
 * comment's fragment fields plus its reply count. The constructor checks and packs topicId,
 * message and replyTo into a variables object; Apollo then asks the operation for its id, minified
 * document, variables and response mapper. Every parse overload ends in parse(BufferedSource,
 * ScalarTypeAdapters), and the shorter composeRequestBody overloads fix autoPersistQueries to
 * false and withQueryDocument to true.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SubmitCommentMutation implements Mutation {
    public static final String OPERATION_ID = "8c8fd74f76f995b0b6ba6e75c2509078a50031ccd5b1353274976734a432855e";
    /**
     * Minified once at class load; the document must ask for the fields the response classes read,
     * so a change here needs matching changes in SubmitCommentMutation$CreateComment, its
     * fragments and SubmitCommentMutation$Replies.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SubmitCommentMutation($topicId: Int!, $message: String!, $replyTo: Int) {\n"
          + "  createComment(topicId: $topicId, message: $message, replyTo: $replyTo) {\n"
          + "    __typename\n"
          + "    ...commentFragment\n"
          + "    replies {\n"
          + "      __typename\n"
          + "      totalElements\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment commentFragment on Comment {\n"
          + "  __typename\n"
          + "  id\n"
          + "  replyTo\n"
          + "  user {\n"
          + "    __typename\n"
          + "    id\n"
          + "    username\n"
          + "    avatar(width: 80, jpg: false)\n"
          + "  }\n"
          + "  createdAt\n"
          + "  editAt\n"
          + "  html\n"
          + "  message\n"
          + "}"
    );
    public static final OperationName OPERATION_NAME = new OperationNameFactory(21);
    public final VolumeAboutQuery$Variables variables;

    /**
     * topicId is a primitive and cannot be missing; replyTo must be a non-null Input, so a comment
     * with no parent passes an absent Input rather than null.
     */
    public SubmitCommentMutation(int topicId, String message, Input<Integer> replyTo) {
        Utils.checkNotNull(message, "message == null");
        Utils.checkNotNull(replyTo, "replyTo == null");
        variables = new VolumeAboutQuery$Variables(topicId, message, replyTo);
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
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // SimpleOperationResponseParser turns the response into data objects through the mapper
        // returned here.
        return new UserQuery$Data$Mapper(15);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if the parsed data is not a SubmitCommentMutation$Data.
        return (SubmitCommentMutation$Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so parsing goes through the BufferedSource overload.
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
        // false, true: no automatic persisted query, and the full query document goes in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
