/*
 * Immutable value for the submitVote result: the typename, a double rating and an int voteCount.
 * The three-entry field table fixes the order marshaller writes them in, and declares each one
 * non-optional. equals and hashCode cover all three values, and the hash and the string are cached
 * after first use.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class RateMutation$SubmitVote {
   public static final ResponseField[] $responseFields;
   public final String __typename;
   public final double rating;
   public final int voteCount;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   static {
      // marshaller relies on this index order: 0 typename, 1 rating, 2 voteCount.
      $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("rating", "rating", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("voteCount", "voteCount", null, false, Collections.<ResponseField.Condition>emptyList())};
   }

   public RateMutation$SubmitVote(String typename, double rating, int voteCount) {
      // Rejecting a null typename here lets equals and hashCode call methods on it without checks.
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.rating = rating;
      this.voteCount = voteCount;
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         result = false;
         if(other instanceof RateMutation$SubmitVote) {
            RateMutation$SubmitVote vote = (RateMutation$SubmitVote)other;
            if(this.__typename.equals(vote.__typename)) {
               // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 apart from -0.0,
               // unlike ==.
               if(Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(vote.rating)) {
                  if(this.voteCount == vote.voteCount) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // Folds the three fields in turn: ((typenameHash ^ 1000003) * 1000003 ^ ratingHash) *
         // 1000003 ^ voteCount, with int overflow wrapping silently.
         this.$hashCode = (((Double) this.rating).hashCode() ^ (this.__typename.hashCode() ^ 1000003) * 1000003) * 1000003 ^ this.voteCount;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         // Cached like the hash; a rating of 4.5 prints as rating=4.5.
         this.$toString = "SubmitVote{__typename=" + this.__typename + ", rating=" + this.rating + ", voteCount=" + this.voteCount + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         writer.writeDouble($responseFields[1], rating);
         writer.writeInt($responseFields[2], voteCount);
      };
   }
}
