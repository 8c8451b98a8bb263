/*
 * Holds the result of the delete-comment mutation, a single nullable Boolean read from the
 * deleteComment field, whose id argument is bound to the commentId operation variable. The value
 * never changes, its hash and string form are computed once and cached, and marshaller() writes it
 * back through the one entry in $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;

public class DeleteCommentMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final Boolean deleteComment;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;

    static {
        final ResponseField[] fields;
        // Capacity 1 matches the single argument; the inner map binds id to the variable commentId
        // by kind and name instead of by a literal value.
        final LinkedHashMap<String, Object> arguments = new LinkedHashMap<>(1);
        final LinkedHashMap<String, Object> commentIdVariable = new LinkedHashMap<>(2);
        commentIdVariable.put("kind", "Variable");
        commentIdVariable.put("variableName", "commentId");
        arguments.put("id", Collections.unmodifiableMap(commentIdVariable));
        fields = new ResponseField[] { ResponseField.forBoolean("deleteComment", "deleteComment", Collections.unmodifiableMap(arguments), true, Collections.emptyList()) };
        $responseFields = fields;
    }

    public DeleteCommentMutation$Data(final Boolean deleteComment) {
        this.deleteComment = deleteComment;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof DeleteCommentMutation$Data) {
            final Boolean deleteComment = this.deleteComment;
            final Boolean deleteComment2 = ((DeleteCommentMutation$Data)o).deleteComment;
            // Null-safe: null equals null but not TRUE or FALSE; otherwise Boolean.equals decides.
            if (deleteComment == null) {
                if (deleteComment2 != null) {
                    result = false;
                }
            }
            else if (!deleteComment.equals(deleteComment2)) {
                return false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            final Boolean deleteComment = this.deleteComment;
            // Worked values: null gives 1000003, TRUE (hash 1231) gives 1001100, and FALSE (hash
            // 1237) gives 1001110.
            this.$hashCode = (0xF4243 ^ ((deleteComment == null) ? 0 : deleteComment.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Data{deleteComment=").append(this.deleteComment).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null result is handed to the writer as null.
            writer.writeBoolean($responseFields[0], this.deleteComment);
        };
    }
}
