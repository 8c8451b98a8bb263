/*
 * Holds the edited comment returned by the edit-comment mutation: its type name, a required
 * replies summary and the comment fragment data. marshaller() writes __typename, then replies as a
 * nested object, through the first two $responseFields entries. It then lets the fragments
 * marshaller write into the same writer, so fragment fields sit beside them at the same level.
 * Equality and hashing cover all three parts and are cached together with the string form.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class EditCommentMutation$EditComment
{
    public static final ResponseField[] $responseFields;
    public final EditCommentMutation$EditComment$Fragments fragments;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String __typename;
    public final EditCommentMutation$Replies replies;
    
    static {
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("replies", "replies", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
    }
    
    public EditCommentMutation$EditComment(final String s, final EditCommentMutation$Replies replies, final EditCommentMutation$EditComment$Fragments fragments) {
        // __typename and replies are checked for null; fragments is stored as given.
        Utils.checkNotNull(s, "__typename == null");
        this.__typename = s;
        Utils.checkNotNull(replies, "replies == null");
        this.replies = replies;
        this.fragments = fragments;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EditCommentMutation$EditComment) {
            final EditCommentMutation$EditComment other = (EditCommentMutation$EditComment)o;
            // Short-circuits in order: type name, then replies, then fragments.
            if (!this.__typename.equals(other.__typename) || !this.replies.equals(other.replies) || !this.fragments.equals(other.fragments)) {
                result = false;
            }
            return result;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Chains (((h ^ 1000003) * 1000003) ^ repliesHash) * 1000003 ^ fragmentsHash, wrapping
            // on int overflow.
            this.$hashCode = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.replies.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("EditComment{__typename=").append(this.__typename).append(", replies=").append(this.replies).append(", fragments=").append(this.fragments).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeObject($responseFields[1], this.replies.marshaller());
            // Called with the outer writer rather than through writeObject, so no extra nesting
            // level is created.
            this.fragments.marshaller().marshal(writer);
        };
    }
}
