/*
 * Immutable localized title made of a type name, a language and a value, all three required. The
 * constructor's null checks match the non-optional flags in $responseFields, so equals and
 * hashCode use the fields without null tests. marshaller writes the three strings in descriptor
 * order. The hash and the string are cached after first computation.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$Title {
   /**
    * Every field is flagged non-optional, so a title always has both lang and value.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList())};
   public final String __typename;
   public final String lang;
   public final String value;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$Title(String typename, String lang, String value) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(lang, "lang == null");
      this.lang = lang;
      Utils.checkNotNull(value, "value == null");
      this.value = value;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Title) {
         AllUpdatesQuery$Title other = (AllUpdatesQuery$Title)o;
         // No null branches, since the constructor rejects null for all three fields.
         return this.__typename.equals(other.__typename) && this.lang.equals(other.lang) && this.value.equals(other.value);
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // The hash folds in typename, then lang, then value. Swapping lang and value therefore
         // generally changes the hash, because each step multiplies by 1000003.
         int h = this.__typename.hashCode() ^ 1000003;
         h = h * 1000003 ^ this.lang.hashCode();
         h = h * 1000003 ^ this.value.hashCode();
         this.$hashCode = h;
         // Set after the hash value, relying on volatile write order.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Title{__typename=" + this.__typename + ", lang=" + this.lang + ", value=" + this.value + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeString($responseFields[1], this.lang);
         // Written in the same order as $responseFields.
         writer.writeString($responseFields[2], this.value);
      };
   }
}
