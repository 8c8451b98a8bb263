/*
 * Immutable staff entry with a required type name and a required nickname. The constructor checks
 * both for null, so equals and hashCode call methods on them without null tests. The hash and the
 * string are cached after first use. marshaller writes the two fields in $responseFields order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$Staff {
   /**
    * Both fields are flagged non-optional, matching the two null checks in the constructor.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nickname", "nickname", null, false, Collections.emptyList())};
   public final String __typename;
   public final String nickname;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$Staff(String typename, String nickname) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(nickname, "nickname == null");
      this.nickname = nickname;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Staff) {
         AllUpdatesQuery$Staff other = (AllUpdatesQuery$Staff)o;
         // No null branches, since the constructor rejects null for both fields.
         return this.__typename.equals(other.__typename) && this.nickname.equals(other.nickname);
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int h = this.__typename.hashCode() ^ 1000003;
         // The hash is ((typename hash ^ 1000003) * 1000003) ^ nickname hash, with int wraparound.
         h = h * 1000003 ^ this.nickname.hashCode();
         this.$hashCode = h;
         // Set after $hashCode, so a reader that sees true also sees the hash.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Staff{__typename=" + this.__typename + ", nickname=" + this.nickname + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         // Written in the same order as $responseFields.
         writer.writeString($responseFields[1], this.nickname);
      };
   }
}
