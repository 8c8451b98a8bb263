/*
 * Holds one genre of a project entry: a required __typename and an optional nameRu string.
 * Instances are compared by value, the hash and string are cached on first use, and the marshaller
 * writes both fields in table order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public
 class FilterProjectsQuery$Genre {
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final String nameRu;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        // Two descriptors, neither with arguments: index 0 is __typename, required, and index 1 is
        // nameRu, optional. marshaller() addresses them by these indices.
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nameRu", "nameRu", null, true, Collections.emptyList()) };
    }
    
    public FilterProjectsQuery$Genre(final String s, final String nameRu) {
        super();
        Utils.checkNotNull(s, "__typename == null");
        __typename = s;
        // nameRu is stored as given and may be null.
        this.nameRu = nameRu;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Genre) {
            final FilterProjectsQuery$Genre filterProjectsQuery$Genre = (FilterProjectsQuery$Genre)o;
            // The labeled block treats two null names as equal and a null name against a non-null
            // one as unequal.
            if (__typename.equals(filterProjectsQuery$Genre.__typename)) {
                final Object nameRu = this.nameRu;
                final Object nameRu2 = filterProjectsQuery$Genre.nameRu;
                Label_0075: {
                    if (nameRu == null) {
                        if (nameRu2 == null) {
                            break Label_0075;
                        }
                    }
                    else if (nameRu.equals(nameRu2)) {
                        break Label_0075;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // The hash is the typename hash XOR 0xf4243, times 1000003, then XORed with the name
            // hash, or with 0 when nameRu is null.
            final int hashCode = (__typename.hashCode() ^ 0xf4243) * 1000003;
            final String nameRu = this.nameRu;
            int hashCode2 = 0;
            if (nameRu != null) {
                hashCode2 = nameRu.hashCode();
            }
            $hashCode = (hashCode ^ hashCode2);
            // The flag is set only after $hashCode is written, so a thread that sees true reads
            // the stored value.
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Genre{__typename=").append(__typename).append(", nameRu=").append(nameRu).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.nameRu);
        };
    }
}
