/*
 * Holds a volumes selection: a required __typename and an int totalElements. Because totalElements
 * is a primitive it always has a value, so equals compares it with == and the hash mixes it in
 * directly. toString and hashCode cache their results in volatile fields, and marshaller writes
 * the two fields using the descriptors in $responseFields at indexes 0 and 1.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FilterProjectsQuery$Volumes {
    public static final ResponseField[] $responseFields;

    static {
        // Index 1 is built with forInt and marked non-optional, matching the primitive field.
        $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())
        };
    }

    public final String __typename;
    public final int totalElements;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public FilterProjectsQuery$Volumes(String __typename, int totalElements) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.totalElements = totalElements;
    }

    /**
     * Computed once. Concurrent first calls may each build the same string, and whichever write
     * lands last is kept.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("Volumes{");
            $result.append("__typename=" + this.__typename + ", ");

            $result.append("totalElements=");
            this.$toString = $result.append(totalElements).append("}").toString();
        }

        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof FilterProjectsQuery$Volumes) {
                FilterProjectsQuery$Volumes volumes = (FilterProjectsQuery$Volumes) o;
                if (this.__typename.equals(volumes.__typename) && this.totalElements == volumes.totalElements) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int $h = 1;
            $h *= 1000003;
            $h ^= this.__typename.hashCode();
            $h *= 1000003;
            // The int is XORed in as it is. For example, with totalElements 0 this step leaves h
            // at (1000003 ^ t) * 1000003, where t is the __typename hash.
            $h ^= this.totalElements;
            this.$hashCode = $h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeInt($responseFields[1], this.totalElements);
        };
    }
}
