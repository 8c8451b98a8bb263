/*
 * Immutable person name with a required type name, a required first name and an optional last
 * name. $responseFields marks the same split with its optional flags. The constructor's null
 * checks enforce the required fields. equals and hashCode let a null lastName match only another
 * null. The hash and the string are cached after first computation.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$Name {
   /**
    * Only lastName is flagged optional (true), so it is the only field the constructor leaves
    * unchecked.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())};
   public final String __typename;
   public final String firstName;
   public final String lastName;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$Name(String typename, String firstName, String lastName) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(firstName, "firstName == null");
      this.firstName = firstName;
      this.lastName = lastName;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Name) {
         AllUpdatesQuery$Name other = (AllUpdatesQuery$Name)o;
         // firstName needs no null test because the constructor rejects null for it.
         return this.__typename.equals(other.__typename) && this.firstName.equals(other.firstName) && (this.lastName == null ? other.lastName == null : this.lastName.equals(other.lastName));
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int h = this.__typename.hashCode() ^ 1000003;
         h = h * 1000003 ^ this.firstName.hashCode();
         // A null lastName folds in 0 at this last step.
         h = h * 1000003 ^ (this.lastName == null ? 0 : this.lastName.hashCode());
         this.$hashCode = h;
         // Written after $hashCode, so a thread that sees the flag true also sees the hash.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         // Built once and then reused, since the fields never change.
         this.$toString = "Name{__typename=" + this.__typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeString($responseFields[1], this.firstName);
         // lastName is written even when null.
         writer.writeString($responseFields[2], this.lastName);
      };
   }
}
