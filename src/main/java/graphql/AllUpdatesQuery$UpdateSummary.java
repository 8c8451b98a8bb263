/*
 * Immutable count entry made of a required type name, a required type string and an int
 * totalElements. Content's marshaller casts each of its updateSummary list items to this class and
 * calls marshaller on it. Equality and hashing cover all three fields. The hash and the string are
 * cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$UpdateSummary {
   /**
    * All three fields are non-optional, and totalElements is read as an int.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forInt("totalElements", "totalElements", null, false, Collections.emptyList())};
   public final String __typename;
   public final String type;
   public final int totalElements;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$UpdateSummary(String typename, String type, int totalElements) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(type, "type == null");
      this.type = type;
      // totalElements is a primitive, so it needs no null check.
      this.totalElements = totalElements;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$UpdateSummary) {
         AllUpdatesQuery$UpdateSummary other = (AllUpdatesQuery$UpdateSummary)o;
         // The ints are compared with ==, and the two strings need no null tests because the
         // constructor rejects null.
         return this.__typename.equals(other.__typename) && this.type.equals(other.type) && this.totalElements == other.totalElements;
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int h = this.__typename.hashCode() ^ 1000003;
         h = h * 1000003 ^ this.type.hashCode();
         // The int is XOR-ed in directly. For example, totalElements 0 leaves the multiplied value
         // unchanged at this step.
         h = h * 1000003 ^ this.totalElements;
         this.$hashCode = h;
         // Written after $hashCode so the volatile flag publishes it.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "UpdateSummary{__typename=" + this.__typename + ", type=" + this.type + ", totalElements=" + this.totalElements + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeString($responseFields[1], this.type);
         writer.writeInt($responseFields[2], this.totalElements);
      };
   }
}
