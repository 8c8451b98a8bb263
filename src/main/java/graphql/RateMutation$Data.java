/*
 * Holds the parsed result of the vote mutation: a single submitVote object, which may be null. The
 * static field table describes that one response field and passes both its arguments as variable
 * references, so project and score are taken from the operation's variables. equals, hashCode and
 * toString look only at submitVote and cache what they compute in the transient volatile fields,
 * and marshaller writes the object back out through the same field table.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RateMutation$Data implements Operation.Data {
   /**
    * Holds one entry, read by index 0 in marshaller.
    */
   public static final ResponseField[] $responseFields;
   public final RateMutation$SubmitVote submitVote;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   static {
      // Each argument map marks its value as the operation variable of the given name rather than
      // a literal, and is wrapped unmodifiable before being shared.
      LinkedHashMap projectArgument = new LinkedHashMap(2);
      projectArgument.put("kind", "Variable");
      projectArgument.put("variableName", "project");
      Map projectVariable = Collections.unmodifiableMap(projectArgument);
      LinkedHashMap scoreArgument = new LinkedHashMap(2);
      scoreArgument.put("kind", "Variable");
      scoreArgument.put("variableName", "score");
      Map scoreVariable = Collections.unmodifiableMap(scoreArgument);
      LinkedHashMap arguments = new LinkedHashMap(2);
      arguments.put("project", projectVariable);
      arguments.put("score", scoreVariable);
      // The true flag makes submitVote optional, matching the constructor, which accepts null.
      $responseFields = new ResponseField[]{ResponseField.forObject("submitVote", "submitVote", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())};
   }

   public RateMutation$Data(RateMutation$SubmitVote submitVote) {
      this.submitVote = submitVote;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      boolean result;
      if(other == this) {
         result = true;
      } else {
         result = false;
         if(other instanceof RateMutation$Data) {
            RateMutation$SubmitVote submitVote = this.submitVote;
            RateMutation$SubmitVote otherSubmitVote = ((RateMutation$Data)other).submitVote;
            // Two null submitVote values count as equal; null on only one side falls through to
            // false.
            if(submitVote == null) {
               if(otherSubmitVote == null) {
                  return equal;
               }
            } else {
               equal = submitVote.equals(otherSubmitVote);
               return equal;
            }

            equal = false;
            return equal;
         }
      }

      return result;
   }

   public int hashCode() {
      // Computed once and cached; two threads racing here both derive the same value, so the race
      // is harmless.
      if(!this.$hashCodeMemoized) {
         int hash;
         if(this.submitVote == null) {
            hash = 0;
         } else {
            hash = this.submitVote.hashCode();
         }

         // A null submitVote hashes to 0, giving 0 ^ 1000003 = 1000003.
         this.$hashCode = hash ^ 1000003;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         // Built on first call and reused, e.g. Data{submitVote=null} when there is no vote.
         this.$toString = "Data{submitVote=" + this.submitVote + "}";
      }

      return this.$toString;
   }

   @Override
   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         // A null submitVote is written as a null object rather than skipped.
         writer.writeObject($responseFields[0], submitVote != null ? submitVote.marshaller() : null);
      };
   }
}
