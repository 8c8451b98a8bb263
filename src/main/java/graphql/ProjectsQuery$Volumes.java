/*
 * Holds an immutable response object with a required __typename and an int count. Hash and string
 * form are computed once and cached. marshaller() writes both fields back in $responseFields
 * order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Volumes {
    public static final ResponseField[] $responseFields;
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public volatile transient String $toString;
    public final String __typename;
    /**
     * A primitive int, so it can never be null, and the field is declared non-nullable in
     * $responseFields.
     */
    public final int totalElements;

    static {
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())};
    }

    public ProjectsQuery$Volumes(String typename, int totalElements) {
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        this.totalElements = totalElements;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProjectsQuery$Volumes) {
            ProjectsQuery$Volumes volumes = (ProjectsQuery$Volumes) obj;
            // Objects are equal only when __typename strings match and the counts are numerically
            // equal.
            return (!this.__typename.equals(volumes.__typename) || this.totalElements != volumes.totalElements) ? false : result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The count is xored in directly without being hashed first. For example, a count of 0
            // leaves the __typename part unchanged, so equal typenames with counts 0 and 1 differ
            // only in the lowest bit.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.totalElements;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Volumes{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", totalElements=");
            stringBuilder.append(this.totalElements);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // Written with writeInt at index 1, which matches the forInt field above.
            writer.writeInt($responseFields[1], totalElements);
        };
    }
}
