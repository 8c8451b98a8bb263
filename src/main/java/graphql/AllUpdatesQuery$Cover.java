/*
 * Immutable value for one cover image: a required type name and an optional thumbnail string. The
 * thumbnail field takes a width argument bound to the operation's width variable, and the static
 * block builds that argument once. Equality, hashing and printing use both fields. The hash and
 * the string are cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AllUpdatesQuery$Cover {
   public static final ResponseField[] $responseFields;
   public final String __typename;
   public final String thumbnail;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   static {
      // A variable argument in Apollo's form, with kind Variable and the variable's name. This
      // matches thumbnail(width: $width) in the query text. LinkedHashMap keeps the keys in
      // insertion order.
      Map widthVariable = new LinkedHashMap(2);
      widthVariable.put("kind", "Variable");
      widthVariable.put("variableName", "width");
      Map thumbnailArguments = new LinkedHashMap(1);
      // Wrapped unmodifiable because the descriptor is static and shared by every instance.
      thumbnailArguments.put("width", Collections.unmodifiableMap(widthVariable));
      $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(thumbnailArguments), true, Collections.emptyList())};
   }

   /**
    * thumbnail may be null, since the field is flagged optional.
    */
   public AllUpdatesQuery$Cover(String typename, String thumbnail) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.thumbnail = thumbnail;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Cover) {
         AllUpdatesQuery$Cover other = (AllUpdatesQuery$Cover)o;
         return this.__typename.equals(other.__typename) && (this.thumbnail == null ? other.thumbnail == null : this.thumbnail.equals(other.thumbnail));
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int h = this.__typename.hashCode() ^ 1000003;
         // A null thumbnail folds in 0, so the hash is then (typename hash ^ 1000003) * 1000003.
         h = h * 1000003 ^ (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
         this.$hashCode = h;
         // Written after the hash, so a reader that sees the volatile flag true also sees the
         // stored value.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Cover{__typename=" + this.__typename + ", thumbnail=" + this.thumbnail + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         // Written even when null, because the field is optional.
         writer.writeString($responseFields[1], this.thumbnail);
      };
   }
}
