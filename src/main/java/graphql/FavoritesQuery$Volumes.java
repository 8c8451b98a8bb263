/*
 * Wraps a response object holding a type name and an element count, with value equality, lazily
 * cached hash and string forms, and a marshaller that writes both fields back out.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FavoritesQuery$Volumes {
    /**
     * The marshaller reads this table by index, so entry 0 must stay the string type name and
     * entry 1 the int count.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())};

    /**
     * These caches are transient and volatile; two threads racing only compute the same value
     * twice.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String __typename;
    public final int totalElements;

    public FavoritesQuery$Volumes(String typename, int totalElements) {
        // A null type name is rejected here, so equals and hashCode can call methods on it without
        // checks.
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        this.totalElements = totalElements;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FavoritesQuery$Volumes)) {
            return false;
        }
        FavoritesQuery$Volumes other = (FavoritesQuery$Volumes) obj;
        if (!this.__typename.equals(other.__typename) || this.totalElements != other.totalElements) {
            z = false;
            return z;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Both fields are mixed in, so objects that are equal always share a hash code.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.totalElements;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder builder = new StringBuilder("Volumes{__typename=");
            builder.append(this.__typename);
            builder.append(", totalElements=");
            // A type name X with a count of 5 gives "Volumes{__typename=X, totalElements=5}".
            this.$toString = builder.append(this.totalElements).append("}").toString();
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
