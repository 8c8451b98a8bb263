/*
 * Immutable rating value from a ProjectAboutQuery response: a double score, an int vote count and
 * __typename. It uses the same indexed field table, null check, lazily cached hash and string, and
 * table-order marshaller as the project value.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Rating {
    /**
     * Index 0 is __typename, 1 is rating and 2 is voteCount, the positions marshaller() writes by;
     * none of the three is optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("rating", "rating", null,
        false, Collections.emptyList()), ResponseField.forInt("voteCount", "voteCount", null, false, Collections.emptyList())};
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final double rating;
    public final int voteCount;
    public final String __typename;

    public ProjectAboutQuery$Rating(String __typename, double rating, int voteCount) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.rating = rating;
        this.voteCount = voteCount;
    }


    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ProjectAboutQuery$Rating)) {
            return false;
        } else {
            ProjectAboutQuery$Rating other = (ProjectAboutQuery$Rating)obj;
            // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
            // This agrees with the Double hash used below, so equal ratings always hash alike.
            return this.__typename.equals(other.__typename) && Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(other.rating) && this.voteCount == other.voteCount;
        }
    }

    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Boxing to Double hashes the same bit pattern that equals compares.
            h ^= Double.valueOf(this.rating).hashCode();
            h *= 1000003;
            h ^= this.voteCount;
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public String toString() {
        if(this.$toString == null) {
            this.$toString = "Rating{__typename=" + this.__typename + ", rating=" + this.rating + ", voteCount=" + this.voteCount + "}";
        }

        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writes the three fields in table order; the primitives cannot be null, so no guards are
        // needed.
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeDouble($responseFields[1], rating);
            writer.writeInt($responseFields[2], voteCount);
        };
    }
}
