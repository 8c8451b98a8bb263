/*
 * Reply count for a comment: the type name plus totalElements, written back by marshaller as a
 * string and an int. Instances are immutable, and toString and hashCode cache their result in
 * volatile fields on the first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class TopicChangeSubscription$Replies {
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())};
    public final String __typename;
    public final int totalElements;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public TopicChangeSubscription$Replies(String __typename, int totalElements) {
        // Only __typename is checked; totalElements is a primitive int, so it can never arrive
        // here as null.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.totalElements = totalElements;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Replies{__typename=" + this.__typename + ", totalElements=" + this.totalElements + "}";
        }

        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // totalElements is XORed in last, so two Replies with the same type name and counts of
            // 4 and 5 differ only in the lowest bit of the hash. The flag is set after the value,
            // as in the other memoized hashes.
            this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.totalElements;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TopicChangeSubscription$Replies) {
            TopicChangeSubscription$Replies other = (TopicChangeSubscription$Replies) object;
            // The type name is compared by content and the count by value, so separately built
            // instances with equal data are equal.
            return this.__typename.equals(other.__typename) && this.totalElements == other.totalElements;
        } else {
            return false;
        }
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], totalElements);
        };
    }
}
