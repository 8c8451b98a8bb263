/*
 * Holds the decoded result of the comment-replies query, which is one optional comment object
 * described to the Apollo runtime by the static $responseFields table. Apart from the lazily
 * cached hash and string, instances never change after construction. marshaller() walks back out
 * through the same field table and hands the nested comment's own marshaller to the writer, so the
 * object tree is serialized in the shape it was read.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;

public class CommentRepliesQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final CommentRepliesQuery$Comment comment;
    /**
     * hashCode() writes the hash before it sets the flag, and both are volatile, so a thread that
     * sees the flag true also sees the stored hash.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;

    static {
        final ResponseField[] fields;
        // The argument map becomes {comment: {kind: Variable, variableName: comment}}, so the
        // runtime fills the field's comment argument from the operation variable of that name
        // rather than from a literal; both maps are wrapped unmodifiable because the table is
        // shared static state.
        final LinkedHashMap<String, Object> arguments = new LinkedHashMap<>(1);
        final LinkedHashMap<String, Object> commentVariable = new LinkedHashMap<>(2);
        commentVariable.put("kind", "Variable");
        commentVariable.put("variableName", "comment");
        arguments.put("comment", Collections.unmodifiableMap(commentVariable));
        fields = new ResponseField[] { ResponseField.forObject("comment", "comment", Collections.unmodifiableMap(arguments), true, Collections.emptyList()) };
        $responseFields = fields;
    }

    public CommentRepliesQuery$Data(final CommentRepliesQuery$Comment comment) {
        this.comment = comment;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof CommentRepliesQuery$Data) {
            final CommentRepliesQuery$Comment comment = this.comment;
            final CommentRepliesQuery$Comment comment2 = ((CommentRepliesQuery$Data)o).comment;
            // Null-safe: two null comments are equal, but null against non-null is not.
            if (comment == null) {
                if (comment2 != null) {
                    result = false;
                }
            }
            else if (!comment.equals(comment2)) {
                return false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            final CommentRepliesQuery$Comment comment = this.comment;
            // The seed 0xF4243 equals 1000003, so with a null comment the hash is just 1000003.
            this.$hashCode = (0xF4243 ^ ((comment == null) ? 0 : comment.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Data{comment=").append(this.comment).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null comment is written as a null object rather than skipped.
            writer.writeObject($responseFields[0], this.comment != null ? this.comment.marshaller() : null);
        };
    }
}
