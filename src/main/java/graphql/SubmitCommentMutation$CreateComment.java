/*
 * Holds the createComment object of a SubmitCommentMutation response: the type name, the replies
 * summary and the commentFragment fields kept in a fragments holder. The constructor rejects null
 * for all three, so toString, hashCode and equals dereference them without checks, and each caches
 * its result on first use. marshaller turns the object back into response fields, writing
 * __typename and replies through $responseFields and then letting the fragments holder write its
 * own fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SubmitCommentMutation$CreateComment {
    /**
     * Indexes 0 and 1 describe the fields marshaller writes by index; index 2 is a fragment entry
     * that marshaller never hands to the writer, because the fragments holder writes its fields
     * itself.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("replies", "replies", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
    public final String __typename;
    public final SubmitCommentMutation$Replies replies;
    public final SubmitCommentMutation$CreateComment$Fragments fragments;
    /**
     * Caches for toString and hashCode; $hashCodeMemoized is needed because a computed hash of 0
     * could not be told apart from one not yet computed.
     */
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public SubmitCommentMutation$CreateComment(String __typename, SubmitCommentMutation$Replies replies, SubmitCommentMutation$CreateComment$Fragments fragments) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(replies, "replies == null");
        this.replies = replies;
        Utils.checkNotNull(fragments, "fragments == null");
        this.fragments = fragments;
    }

    public SubmitCommentMutation$Replies replies() {
        return this.replies;
    }

    public SubmitCommentMutation$CreateComment$Fragments fragments() {
        return this.fragments;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CreateComment{__typename=" + this.__typename + ", replies=" + this.replies + ", fragments=" + this.fragments + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so
            // field order matters: the first step gives 1 * 1000003 = 1000003 before __typename is
            // mixed in.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= replies.hashCode();
            h *= 1000003;
            h ^= fragments.hashCode();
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
        if (o instanceof SubmitCommentMutation$CreateComment) {
            SubmitCommentMutation$CreateComment that = (SubmitCommentMutation$CreateComment) o;
            return this.__typename.equals(that.__typename)
                    && this.replies.equals(that.replies)
                    && this.fragments.equals(that.fragments);
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], replies != null ? replies.marshaller() : null);
            fragments.marshaller().marshal(writer);
        };
    }
}
