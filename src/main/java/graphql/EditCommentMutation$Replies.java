/*
 * Holds the replies summary of an edited comment, a required type name and a total count, which
 * marshaller() writes back in $responseFields order. Both values are final, so equals compares
 * them directly and the hash and string form are built once and cached.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class EditCommentMutation$Replies
{
    public static final ResponseField[] $responseFields;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String __typename;
    public final int totalElements;
    
    static {
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList()) };
    }
    
    public EditCommentMutation$Replies(final String s, final int totalElements) {
        // A null type name throws NullPointerException, so later methods can dereference
        // __typename freely.
        Utils.checkNotNull(s, "__typename == null");
        this.__typename = s;
        this.totalElements = totalElements;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EditCommentMutation$Replies) {
            final EditCommentMutation$Replies other = (EditCommentMutation$Replies)o;
            // Either mismatch makes the objects unequal; the count is compared as a primitive int.
            if (!this.__typename.equals(other.__typename) || this.totalElements != other.totalElements) {
                result = false;
            }
            return result;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Example: with type name hash h, totals 4 and 5 give ((h ^ 1000003) * 1000003) ^ 4
            // and ^ 5, which differ only in the lowest bit.
            this.$hashCode = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.totalElements);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Replies{__typename=").append(this.__typename).append(", totalElements=").append(this.totalElements).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeInt($responseFields[1], this.totalElements);
        };
    }
}
