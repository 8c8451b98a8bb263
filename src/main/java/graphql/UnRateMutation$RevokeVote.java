/*
 * Carries the revokeVote result object: its GraphQL type name, the new rating and the vote count.
 * The constructor enforces a non-null type name, while the two numbers are primitives. The
 * three-entry static field table lists the fields in the same order the marshaller writes them.
 * equals, hashCode and toString use only the final fields, so the last two cache their results.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class UnRateMutation$RevokeVote {
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final double rating;
    public final int voteCount;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        // All three fields are marked non-optional (false), so the response may not leave them
        // null.
        $responseFields = (new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("rating", "rating", null, false, Collections.emptyList()), ResponseField.forInt("voteCount", "voteCount", null, false, Collections.emptyList())});
    }

    public UnRateMutation$RevokeVote(String __typename, double rating, int voteCount) {
        // Rejecting null here lets equals and hashCode call methods on __typename without null
        // checks.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.rating = rating;
        this.voteCount = voteCount;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UnRateMutation$RevokeVote) {
            UnRateMutation$RevokeVote revokeVote = (UnRateMutation$RevokeVote) obj;
            // Ratings are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
            // keeping equals consistent with Double's hashCode.
            if (!(this.__typename.equals(revokeVote.__typename) && Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(revokeVote.rating) && this.voteCount == revokeVote.voteCount)) {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Mixes fields as ((typename hash ^ 1000003) * 1000003 ^ rating hash) * 1000003 ^
            // voteCount. The multiplications wrap on int overflow, and reordering the fields would
            // change the result.
            this.$hashCode = (((Double.valueOf(this.rating).hashCode() ^ ((this.__typename.hashCode() ^ 1000003) * 1000003)) * 1000003) ^ this.voteCount);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("RevokeVote{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", rating=");
            stringBuilder.append(this.rating);
            stringBuilder.append(", voteCount=");
            stringBuilder.append(this.voteCount);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // Indices 0, 1 and 2 must stay in step with the order of the static field table.
            writer.writeString($responseFields[0], __typename);
            writer.writeDouble($responseFields[1], rating);
            writer.writeInt($responseFields[2], voteCount);
        };
    }
}
