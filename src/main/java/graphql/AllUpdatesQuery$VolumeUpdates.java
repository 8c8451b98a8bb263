/*
 * Models the update wrapper in the all-updates response: a required type name plus an optional
 * list of content items. It gives value equality, a cached hash and string, and a marshaller that
 * writes both fields back in table order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class AllUpdatesQuery$VolumeUpdates {
   /**
    * Two entries: __typename is declared non-optional and content is optional.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
   public final List content;
   public final String __typename;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$VolumeUpdates(String typename, List content) {
      // Only the type name is checked; content may be null and is stored as given.
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.content = content;
   }

   /**
    * Equal only when the type names match and the content lists are both null or equal element by
    * element.
    */
   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else {
         if(o instanceof AllUpdatesQuery$VolumeUpdates) {
            AllUpdatesQuery$VolumeUpdates other = (AllUpdatesQuery$VolumeUpdates)o;
            if(this.__typename.equals(other.__typename)) {
               List content = this.content;
               List otherContent = other.content;
               if(content == null) {
                  if(otherContent == null) {
                     return result;
                  }
               } else if(content.equals(otherContent)) {
                  return result;
               }
            }
         }

         return false;
      }
   }

   /**
    * The content hash is XORed onto the seeded base without a further multiply. With null content,
    * the result is just (typenameHash ^ 1000003) * 1000003.
    */
   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int base = (this.__typename.hashCode() ^ 1000003) * 1000003;
         List content = this.content;
         int contentHash;
         if(content == null) {
            contentHash = 0;
         } else {
            contentHash = content.hashCode();
         }

         this.$hashCode = contentHash ^ base;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      // Built once on the first call and then reused.
      if(this.$toString == null) {
         this.$toString = "VolumeUpdates{__typename=" + this.__typename + ", content=" + this.content + "}";
      }

      return this.$toString;
   }

   /**
    * Each content item is cast to the content type and written through its own marshaller; an item
    * of another type fails with ClassCastException when the writer runs.
    */
   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeList($responseFields[1], this.content, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Content) item).marshaller());
            }
         });
      };
   }
}
