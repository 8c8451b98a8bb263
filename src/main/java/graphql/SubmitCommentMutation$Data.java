/*
 * Root data of a SubmitCommentMutation response, holding the single createComment result, which
 * may be null. The static block builds the createComment field descriptor with its arguments bound
 * to the operation variables topicId, message and replyTo. marshaller writes that one field back,
 * and toString and hashCode are computed once and then cached.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class SubmitCommentMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final SubmitCommentMutation$CreateComment createComment;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        // Each argument maps to a {kind: Variable, variableName: name} map, the form Apollo uses
        // to bind a field argument to an operation variable instead of a literal; LinkedHashMap
        // keeps the order topicId, message, replyTo.
        Map<String, Object> arguments = new LinkedHashMap<>(3);
        Map<String, Object> topicIdVariable = new LinkedHashMap<>(2);
        topicIdVariable.put("kind", "Variable");
        topicIdVariable.put("variableName", "topicId");
        arguments.put("topicId", Collections.unmodifiableMap(topicIdVariable));
        Map<String, Object> messageVariable = new LinkedHashMap<>(2);
        messageVariable.put("kind", "Variable");
        messageVariable.put("variableName", "message");
        arguments.put("message", Collections.unmodifiableMap(messageVariable));
        Map<String, Object> replyToVariable = new LinkedHashMap<>(2);
        replyToVariable.put("kind", "Variable");
        replyToVariable.put("variableName", "replyTo");
        arguments.put("replyTo", Collections.unmodifiableMap(replyToVariable));
        // The true flag marks createComment as optional, matching the constructor, which accepts
        // null.
        $responseFields = new ResponseField[]{ResponseField.forObject("createComment", "createComment", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }

    public SubmitCommentMutation$Data(SubmitCommentMutation$CreateComment createComment) {
        this.createComment = createComment;
    }

    public SubmitCommentMutation$CreateComment createComment() {
        return this.createComment;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{createComment=" + this.createComment + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With a null createComment the hash is 1 * 1000003 ^ 0 = 1000003, so all such
            // instances hash alike and, by equals, compare equal.
            h ^= createComment == null ? 0 : createComment.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubmitCommentMutation$Data) {
            SubmitCommentMutation$Data that = (SubmitCommentMutation$Data) o;
            return (this.createComment == null ? that.createComment == null : this.createComment.equals(that.createComment));
        }
        return false;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null createComment is written as a null object value instead of calling a
            // marshaller.
            writer.writeObject($responseFields[0], createComment != null ? createComment.marshaller() : null);
        };
    }
}
