/*
 * Immutable volume object for the requisites query: a required __typename and a requisites object
 * that may be null. Equality, hashing and string form use both fields, treat two null requisites
 * as equal, and cache the hash and string after first use. The mapper builds instances by reading
 * $responseFields entries 0 and 1 by position, and marshaller writes them back in that same order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeRequisitesQuery$Volume {

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final VolumeRequisitesQuery$Requisites requisites;

    public VolumeRequisitesQuery$Volume(String __typename, VolumeRequisitesQuery$Requisites requisites) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        // Unlike __typename, requisites is not null-checked: it is optional, which matches the
        // true optional flag on its entry in $responseFields.
        this.requisites = requisites;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Volume{"
                    + "__typename=" + __typename + ", "
                    + "requisites=" + requisites
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VolumeRequisitesQuery$Volume) {
            VolumeRequisitesQuery$Volume that = (VolumeRequisitesQuery$Volume) o;
            return (this.__typename.equals(that.__typename)) 
             && (this.requisites == null ? that.requisites == null : this.requisites.equals(that.requisites));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Example with null requisites: h = ((1000003 ^ typenameHash) * 1000003) ^ 0, where
            // typenameHash is the hash of __typename.
            h ^= (requisites == null) ? 0 : requisites.hashCode();
            $hashCode = h;
            // The flag is set last, so any reader that sees it true also sees the stored hash.
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("requisites", "requisites", null, true, Collections.emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // An absent requisites object is passed as a null marshaller, so the field is written
            // as null.
            writer.writeObject($responseFields[1], requisites != null ? requisites.marshaller() : null);
        };
    }
}
