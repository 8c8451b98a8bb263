/*
 * Holds the result of the edit-comment mutation, one nullable editComment object whose id and
 * message arguments are bound to the commentId and message operation variables. Because the field
 * is final, the hash and string form are computed on first use and cached. marshaller() writes the
 * nested object through its own marshaller, or writes null when the mutation returned none.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;

public class EditCommentMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final EditCommentMutation$EditComment editComment;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;

    static {
        final ResponseField[] fields;
        // Capacity 2 fits the two arguments; insertion order keeps id before message, and each
        // maps to a {kind: Variable, variableName: ...} descriptor rather than to a literal.
        final LinkedHashMap<String, Object> arguments = new LinkedHashMap<>(2);
        final LinkedHashMap<String, Object> commentIdVariable = new LinkedHashMap<>(2);
        commentIdVariable.put("kind", "Variable");
        commentIdVariable.put("variableName", "commentId");
        arguments.put("id", Collections.unmodifiableMap(commentIdVariable));
        final LinkedHashMap<String, Object> messageVariable = new LinkedHashMap<>(2);
        messageVariable.put("kind", "Variable");
        messageVariable.put("variableName", "message");
        arguments.put("message", Collections.unmodifiableMap(messageVariable));
        fields = new ResponseField[] { ResponseField.forObject("editComment", "editComment", Collections.unmodifiableMap(arguments), true, Collections.emptyList()) };
        $responseFields = fields;
    }

    public EditCommentMutation$Data(final EditCommentMutation$EditComment editComment) {
        this.editComment = editComment;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EditCommentMutation$Data) {
            final EditCommentMutation$EditComment editComment = this.editComment;
            final EditCommentMutation$EditComment editComment2 = ((EditCommentMutation$Data)o).editComment;
            // Two null results compare equal, but null against a present result does not.
            if (editComment == null) {
                if (editComment2 != null) {
                    result = false;
                }
            }
            else if (!editComment.equals(editComment2)) {
                return false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash; the value is written before the flag, so a reader
        // that sees the flag set also sees the hash.
        if (!this.$hashCodeMemoized) {
            final EditCommentMutation$EditComment editComment = this.editComment;
            // With a null editComment the hash is 0xF4243, which is 1000003; otherwise the nested
            // object's hash is XORed into that seed.
            this.$hashCode = (0xF4243 ^ ((editComment == null) ? 0 : editComment.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Data{editComment=").append(this.editComment).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeObject($responseFields[0], this.editComment != null ? this.editComment.marshaller() : null);
        };
    }
}
