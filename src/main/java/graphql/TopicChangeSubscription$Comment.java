/*
 * Models the comment object inside a topic change: its type name, a Replies summary, and the
 * fragment-based fields held in Fragments. marshaller writes __typename and replies by their field
 * definitions, then lets Fragments write into the same writer. toString and hashCode are memoized
 * in volatile fields, and equals compares all three members.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class TopicChangeSubscription$Comment {
    /**
     * marshaller reads indices 0 and 1. Each entry is declared non-optional (the false argument),
     * with no arguments and no conditions.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("replies", "replies", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    public final String __typename;
    public final TopicChangeSubscription$Replies replies;
    public final TopicChangeSubscription$Comment$Fragments fragments;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * __typename and replies must be non-null and are checked; fragments is stored as given.
     */
    public TopicChangeSubscription$Comment(String __typename, TopicChangeSubscription$Replies replies, TopicChangeSubscription$Comment$Fragments fragments) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(replies, "replies == null");
        this.replies = replies;
        this.fragments = fragments;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Comment{__typename=" + this.__typename + ", replies=" + this.replies + ", fragments=" + this.fragments + "}";
        }

        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each step XORs in one member and multiplies by 1000003, so the same values in
            // different members give a different hash. It is computed once, and the flag is set
            // last so a reader that sees it true also sees the stored value.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.replies.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TopicChangeSubscription$Comment) {
            TopicChangeSubscription$Comment other = (TopicChangeSubscription$Comment) object;
            return this.__typename.equals(other.__typename) && this.replies.equals(other.replies) && this.fragments.equals(other.fragments);
        } else {
            return false;
        }
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], replies != null ? replies.marshaller() : null);
            // Runs the fragments' marshaller directly on this writer, after the two named fields
            // have been written.
            fragments.marshaller().marshal(writer);
        };
    }
}
