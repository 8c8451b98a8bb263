/*
 * Holds the root result of the user query, a single optional currentUser object. Equality is by
 * value, hashCode and toString are computed lazily and cached, and a marshaller writes the field
 * back out under the same ResponseField entry that reading uses.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

public class UserQuery$Data implements Operation.Data {

   /**
    * Both the flag and the cached hash are volatile so other threads see a computed value.
    * Concurrent first calls may each compute and store the hash.
    */
   public transient volatile boolean $hashCodeMemoized;
   public transient volatile int $hashCode;
   public transient volatile String $toString;
   /**
    * Index 0 is the only entry: response and field name currentUser, no arguments, optional set to
    * true, no conditions.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("currentUser", "currentUser", null, true, Collections.emptyList())};
   public final UserQuery$CurrentUser currentUser;


   public UserQuery$Data(UserQuery$CurrentUser currentUser) {
      this.currentUser = currentUser;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof UserQuery$Data) {
         UserQuery$Data data = (UserQuery$Data)other;
         UserQuery$CurrentUser ownUser = this.currentUser;
         UserQuery$CurrentUser otherUser = data.currentUser;
         boolean result;
         // Two null users count as equal, and a null user never equals a non-null one.
         if(ownUser == null) {
            if(otherUser == null) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = ownUser.equals(otherUser);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int userHash = 0;
         UserQuery$CurrentUser user = this.currentUser;
         if(user != null) {
            userHash = user.hashCode();
         }

         // A null user contributes 0, giving 1000003; otherwise the user's hash is XORed with
         // 1000003.
         this.$hashCode = userHash ^ 1000003;
         // Set after $hashCode is written, so a thread that sees the flag true also sees the
         // stored hash.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   @Override
   public String toString() {
      // Built once. A null user prints as Data{currentUser=null} because
      // StringBuilder.append(Object) writes null as the text null.
      if(this.$toString == null) {
         StringBuilder builder = (new StringBuilder()).append("Data{currentUser=");
         Object user = this.currentUser;
         this.$toString = builder.append(user).append("}").toString();
      }

      return this.$toString;
   }

   @Override
   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         // A null currentUser is written as a null object for the field rather than being skipped.
         writer.writeObject($responseFields[0], currentUser != null ? currentUser.marshaller() : null);
      };
   }
}
