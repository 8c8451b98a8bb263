/*
 * Holds one replies object from the comment-replies query: a required type name, a required
 * integer count and an optional raw list of items. The static $responseFields table fixes the
 * order in which marshaller() writes the three values, and each list element is written through
 * its own marshaller. Equality, hashing and toString use all three values, and the hash and string
 * are cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class CommentRepliesQuery$Replies {
    public static final ResponseField[] $responseFields;
    public final List content;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String __typename;
    public final int totalElements;

    static {
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList()) };
    }
    
    public CommentRepliesQuery$Replies(final String s, final int totalElements, final List content) {
        // A null type name throws NullPointerException here, which lets equals and hashCode
        // dereference __typename without a check; content may be null.
        Utils.checkNotNull(s, "__typename == null");
        this.__typename = s;
        this.totalElements = totalElements;
        this.content = content;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof CommentRepliesQuery$Replies) {
            final CommentRepliesQuery$Replies other = (CommentRepliesQuery$Replies)o;
            // The cheap checks come first, so a differing type name or count returns false before
            // the lists are compared element by element through List.equals.
            if (!this.__typename.equals(other.__typename) || this.totalElements != other.totalElements) {
                return false;
            }
            final List content = this.content;
            final List content2 = other.content;
            if (content == null) {
                if (content2 != null) {
                    result = false;
                }
            }
            else if (!content.equals(content2)) {
                return false;
            }
            return result;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            final int hashCode = this.__typename.hashCode();
            final int totalElements = this.totalElements;
            final List content = this.content;
            // Multiplication binds before XOR, so this is ((h ^ 1000003) * 1000003 ^
            // totalElements) * 1000003 ^ listHash, wrapping on int overflow; a null list
            // contributes 0.
            this.$hashCode = (((totalElements ^ (hashCode ^ 0xF4243) * 1000003) * 1000003) ^ ((content == null) ? 0 : content.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Replies{__typename=").append(this.__typename).append(", totalElements=").append(this.totalElements).append(", content=").append(this.content).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeInt($responseFields[1], this.totalElements);
            writer.writeList($responseFields[2], this.content, (items, listItemWriter) -> {
                for (Object item : items) {
                    // Each element must be a CommentRepliesQuery$Content; an element of any other
                    // type throws ClassCastException during serialization.
                    listItemWriter.writeObject(((CommentRepliesQuery$Content) item).marshaller());
                }
            });
        };
    }
}
