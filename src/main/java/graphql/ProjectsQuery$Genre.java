/*
 * Holds one genre record of ProjectsQuery results: a required __typename and an optional nameRu.
 * The field table, constructor, equality, hash, string form and marshaller all follow that field
 * order and nullability.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Genre {
    public static final ResponseField[] $responseFields;

    static {
        // Index 0 is __typename (optional false), index 1 is nameRu (optional true); the mapper
        // reads and marshaller writes by these indexes.
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nameRu", "nameRu", null, true, Collections.emptyList())};
    }

    public final String __typename;

    public final String nameRu;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; a null nameRu is stored as is.
     */
    public ProjectsQuery$Genre(String __typename, String nameRu) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.nameRu = nameRu;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsQuery$Genre) {
            ProjectsQuery$Genre that = (ProjectsQuery$Genre) o;
            // The nameRu comparison treats two nulls as equal.
            return this.__typename.equals(that.__typename)
                    &&
                    (this.nameRu == null ? that.nameRu == null : this.nameRu.equals(that.nameRu));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Folds each field as h = h * 1000003 ^ fieldHash, with 0 for a null nameRu; for
            // hashes t and n the result is ((1000003 ^ t) * 1000003) ^ n, with int overflow
            // wrapping.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (nameRu == null) ? 0 : nameRu.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Genre{"
                    +
                    "__typename=" + __typename
                    +
                    ", " + "nameRu=" + nameRu
                    + "}";
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // nameRu is written even when null, since its field is declared optional.
            writer.writeString($responseFields[1], nameRu);
        };
    }
}
