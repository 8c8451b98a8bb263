/*
 * Immutable vote value from a ProjectAboutQuery response, holding a required __typename and an int
 * score. Its hash and string are computed once and cached, and its marshaller writes both fields
 * in table order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Vote {
    /**
     * Index 0 is __typename and 1 is score; both are non-optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false,
        Collections.emptyList()), ResponseField.forInt("score", "score", null, false, Collections.emptyList())};
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final int score;
    public final String __typename;

    /**
     * Only __typename needs a check, since score is a primitive.
     */
    public ProjectAboutQuery$Vote(String __typename, int score) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.score = score;
    }


    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ProjectAboutQuery$Vote)) {
            return false;
        } else {
            ProjectAboutQuery$Vote other = (ProjectAboutQuery$Vote)obj;
            // Equal only when __typename and score both match.
            return this.__typename.equals(other.__typename) && this.score == other.score;
        }
    }

    /**
     * Example for score 5: h becomes 1000003 ^ hash of __typename, then that is multiplied by
     * 1000003 with int wraparound, and finally XORed with 5.
     */
    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.score;
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public String toString() {
        if(this.$toString == null) {
            this.$toString = "Vote{__typename=" + this.__typename + ", score=" + this.score + "}";
        }

        return this.$toString;
    }

    /**
     * Writes __typename and then score, in table order.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], score);
        };
    }
}
