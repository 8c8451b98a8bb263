/*
 * Models one chapter entry from the chapter-contents response: a required type name and integer
 * id, plus an optional URL, parent id, title and published flag. Objects do not change after
 * construction. Equality and hashing cover all six fields, the hash and string are cached on first
 * use, and marshaller() writes the fields back in the order of the static table.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ChapterContentsQuery$Chapter {
   /**
    * Six entries; __typename and id are non-optional, and the rest may be null.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("fullUrl", "fullUrl", null, true, Collections.emptyList()), ResponseField.forInt("parentChapterId", "parentChapterId", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forBoolean("published", "published", null, true, Collections.emptyList())};
   public final int id;
   /**
    * Boxed so that it can be null when absent, unlike id, which is a primitive int and always
    * holds a value.
    */
   public final Integer parentChapterId;
   public final Boolean published;
   public final String fullUrl;
   public final String title;
   public final String __typename;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public ChapterContentsQuery$Chapter(String typename, int id, String fullUrl, Integer parentChapterId, String title, Boolean published) {
      // Only the type name is checked, since id is a primitive and cannot be null.
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.id = id;
      this.fullUrl = fullUrl;
      this.parentChapterId = parentChapterId;
      this.title = title;
      this.published = published;
   }

   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else {
         if(o instanceof ChapterContentsQuery$Chapter) {
            ChapterContentsQuery$Chapter other = (ChapterContentsQuery$Chapter)o;
            // The cheap checks come first: the type name and id must match before the optional
            // fields are examined.
            if(this.__typename.equals(other.__typename) && this.id == other.id) {
               // On a fullUrl mismatch the method returns false at once, while the later fields
               // carry the result through a flag; both paths give the same outcome.
               String text = this.fullUrl;
               String otherText;
               if(text == null) {
                  otherText = other.fullUrl;
                  if(otherText != null) {
                     return false;
                  }
               } else {
                  otherText = other.fullUrl;
                  if(!text.equals(otherText)) {
                     return false;
                  }
               }

               Integer parent = this.parentChapterId;
               boolean same;
               if(parent == null) {
                  same = other.parentChapterId == null;
               } else {
                  same = parent.equals(other.parentChapterId);
               }

               if(same) {
                  text = this.title;
                  if(text == null) {
                     same = other.title == null;
                  } else {
                     same = text.equals(other.title);
                  }

                  if(same) {
                     Boolean published = this.published;
                     Boolean otherPublished = other.published;
                     // published is compared last, so the method returns true here only when every
                     // earlier field matched.
                     if(published == null) {
                        if(otherPublished == null) {
                           return result;
                        }
                     } else if(published.equals(otherPublished)) {
                        return result;
                     }
                  }
               }
            }
         }

         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // The id is folded into the seed: base = ((typenameHash ^ 1000003) * 1000003) ^ id.
         int base = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id;
         String text = this.fullUrl;
         // Stays 0 when published is null.
         int publishedHash = 0;
         int fullUrlHash;
         if(text == null) {
            fullUrlHash = 0;
         } else {
            fullUrlHash = text.hashCode();
         }

         Integer parent = this.parentChapterId;
         int parentHash;
         if(parent == null) {
            parentHash = 0;
         } else {
            parentHash = parent.hashCode();
         }

         text = this.title;
         int titleHash;
         if(text == null) {
            titleHash = 0;
         } else {
            titleHash = text.hashCode();
         }

         Boolean published = this.published;
         if(published != null) {
            publishedHash = published.hashCode();
         }

         // The fields are folded in the order fullUrl, parentChapterId, title, published, with a
         // multiply by 1000003 between steps. Example: with all four null the hash is base *
         // 1000003^4 in wrapping int arithmetic. A published value of true XORs 1231
         // (Boolean.hashCode) onto that last.
         this.$hashCode = publishedHash ^ (titleHash ^ (parentHash ^ (base * 1000003 ^ fullUrlHash) * 1000003) * 1000003) * 1000003;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      // Built once on the first call and then reused.
      if(this.$toString == null) {
         this.$toString = "Chapter{__typename=" + this.__typename + ", id=" + this.id + ", fullUrl=" + this.fullUrl + ", parentChapterId=" + this.parentChapterId + ", title=" + this.title + ", published=" + this.published + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeInt($responseFields[1], this.id);
         writer.writeString($responseFields[2], this.fullUrl);
         // The boxed parentChapterId is passed as is, so a missing parent reaches the writer as
         // null rather than 0.
         writer.writeInt($responseFields[3], this.parentChapterId);
         writer.writeString($responseFields[4], this.title);
         writer.writeBoolean($responseFields[5], this.published);
      };
   }
}
