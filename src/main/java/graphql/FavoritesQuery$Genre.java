/*
 * Represents a genre entry from the favorites query, with a required __typename and an optional
 * nameRu. The constructor rejects a null __typename through Utils.checkNotNull, so equals,
 * hashCode and marshaller use it without null checks, while nameRu is null-checked everywhere. The
 * hash and string forms are computed once and cached in volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FavoritesQuery$Genre {
    /**
     * Order matters: marshaller writes index 0 as __typename and index 1 as nameRu, and the false
     * and true flags mark them required and optional.
     */
    public static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nameRu", "nameRu", null, true, Collections.emptyList()) };
    public final String __typename;
    public final String nameRu;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Genre(final String __typename, final String nameRu) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.nameRu = nameRu;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoritesQuery$Genre) {
            final FavoritesQuery$Genre favoritesQuery$Genre = (FavoritesQuery$Genre)o;
            // Equal only when the typenames match and the nameRu values are both null or equal;
            // for example, two genres with the same typename and null names are equal.
            if (this.__typename.equals(favoritesQuery$Genre.__typename)) {
                final String nameRu = this.nameRu;
                final String s = favoritesQuery$Genre.nameRu;
                if (nameRu == null) {
                    if (s == null) {
                        return true;
                    }
                }
                else if (nameRu.equals(s)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Computed as ((1000003 ^ hash(__typename)) * 1000003) ^ hash(nameRu), because
            // multiplication binds before XOR; a null name contributes 0.
            this.$hashCode = (((1000003 ^ this.__typename.hashCode()) * 1000003 ^ ((this.nameRu == null) ? 0 : this.nameRu.hashCode()))) ;
            // The flag is set after the hash is stored, so a thread that reads it as true also
            // sees the finished value.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // The string is built once and reused, which is valid because both fields are final.
            this.$toString = "Genre{__typename=" + this.__typename + ", nameRu=" + this.nameRu + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.nameRu);
        };
    }
}
