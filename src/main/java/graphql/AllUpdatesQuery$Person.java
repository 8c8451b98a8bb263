/*
 * Immutable person entry: a required type name and an optional nested AllUpdatesQuery$Name.
 * Equality and hashing rely on the nested name's own equals and hashCode. marshaller delegates to
 * the name's marshaller, so the nested subtree is written too. The hash and the string are cached
 * after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$Person {
   /**
    * name is an object field flagged optional, so persons without a name are accepted.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("name", "name", null, true, Collections.emptyList())};
   public final String __typename;
   public final AllUpdatesQuery$Name name;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$Person(String typename, AllUpdatesQuery$Name name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.name = name;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Person) {
         AllUpdatesQuery$Person other = (AllUpdatesQuery$Person)o;
         // Two persons with null names are equal if their typenames match.
         return this.__typename.equals(other.__typename) && (this.name == null ? other.name == null : this.name.equals(other.name));
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int h = this.__typename.hashCode() ^ 1000003;
         // A null name folds in 0, so the hash is then (typename hash ^ 1000003) * 1000003.
         h = h * 1000003 ^ (this.name == null ? 0 : this.name.hashCode());
         this.$hashCode = h;
         // Set after the hash value, relying on volatile ordering.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Person{__typename=" + this.__typename + ", name=" + this.name + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         // A null name is written as null rather than calling its marshaller.
         writer.writeObject($responseFields[1], this.name != null ? this.name.marshaller() : null);
      };
   }
}
