/*
 * Models the volume in the chapter-contents response: a required type name and integer topic id,
 * plus an optional list of chapter entries. Equality and the cached hash cover all three fields.
 * marshaller() writes them in table order, with each chapter written through its own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class ChapterContentsQuery$Volume {
   /**
    * Three entries; only chapters is declared optional.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("topicId", "topicId", null, false, Collections.emptyList()), ResponseField.forList("chapters", "chapters", null, true, Collections.emptyList())};
   public final List chapters;
   public final String __typename;
   public final int topicId;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public ChapterContentsQuery$Volume(String typename, int topicId, List chapters) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.topicId = topicId;
      // The list is stored as given, not copied.
      this.chapters = chapters;
   }

   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else {
         if(o instanceof ChapterContentsQuery$Volume) {
            ChapterContentsQuery$Volume other = (ChapterContentsQuery$Volume)o;
            // The type name and topic id must match before the chapter lists are compared element
            // by element; two null lists count as equal.
            if(this.__typename.equals(other.__typename) && this.topicId == other.topicId) {
               List chapters = this.chapters;
               List otherChapters = other.chapters;
               if(chapters == null) {
                  if(otherChapters == null) {
                     return result;
                  }
               } else if(chapters.equals(otherChapters)) {
                  return result;
               }
            }
         }

         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // The seed includes the topic id: ((typenameHash ^ 1000003) * 1000003) ^ topicId.
         int base = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.topicId;
         List chapters = this.chapters;
         int chaptersHash;
         if(chapters == null) {
            chaptersHash = 0;
         } else {
            chaptersHash = chapters.hashCode();
         }

         // By operator precedence this is chaptersHash ^ (base * 1000003), so with no chapter list
         // the hash is base * 1000003.
         this.$hashCode = chaptersHash ^ base * 1000003;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Volume{__typename=" + this.__typename + ", topicId=" + this.topicId + ", chapters=" + this.chapters + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeInt($responseFields[1], this.topicId);
         writer.writeList($responseFields[2], this.chapters, (items, listItemWriter) -> {
            for (Object item : items) {
               // An item that is not a chapter fails the cast when the writer runs.
               listItemWriter.writeObject(((ChapterContentsQuery$Chapter) item).marshaller());
            }
         });
      };
   }
}
