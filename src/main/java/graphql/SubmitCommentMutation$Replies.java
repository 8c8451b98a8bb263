/*
 * Reply summary inside createComment: the type name and the reply count totalElements. The
 * constructor requires a non-null __typename, and totalElements is a primitive, so both are always
 * present. toString and hashCode are cached on first call, and marshaller writes both fields in
 * $responseFields order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SubmitCommentMutation$Replies {
    /**
     * Both entries are marked non-optional (false), matching the non-null __typename check and the
     * primitive int.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())};
    public final String __typename;
    public final int totalElements;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public SubmitCommentMutation$Replies(String __typename, int totalElements) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.totalElements = totalElements;
    }

    public int totalElements() {
        return this.totalElements;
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
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // Integer.hashCode is the value itself, so totalElements = 5 XORs in 5 after the
            // second multiplication by 1000003.
            h ^= Integer.valueOf(totalElements).hashCode();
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
        if (o instanceof SubmitCommentMutation$Replies) {
            SubmitCommentMutation$Replies that = (SubmitCommentMutation$Replies) o;
            // __typename can be dereferenced here because the constructor rejected null;
            // totalElements compares by value.
            return this.__typename.equals(that.__typename)
                    && this.totalElements == that.totalElements;
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], totalElements);
        };
    }
}
