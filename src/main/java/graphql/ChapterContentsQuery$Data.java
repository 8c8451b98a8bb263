/*
 * Holds the top-level data for the chapter-contents query: a single optional volume object,
 * fetched with its volume argument taken from the query variable of the same name. It provides
 * value equality, a cached hash and string, and a marshaller that writes the volume through the
 * volume's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChapterContentsQuery$Data implements Operation.Data {
   public static final ResponseField[] $responseFields;
   public final ChapterContentsQuery$Volume volume;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   static {
      // The volume field's one argument is a variable reference, encoded as a map of kind and
      // variableName and wrapped read-only.
      Map volumeArguments = new LinkedHashMap(1);
      Map volumeVariable = new LinkedHashMap(2);
      volumeVariable.put("kind", "Variable");
      volumeVariable.put("variableName", "volume");
      volumeArguments.put("volume", Collections.unmodifiableMap(volumeVariable));
      $responseFields = new ResponseField[]{ResponseField.forObject("volume", "volume", Collections.unmodifiableMap(volumeArguments), true, Collections.emptyList())};
   }

   public ChapterContentsQuery$Data(ChapterContentsQuery$Volume volume) {
      this.volume = volume;
   }

   /**
    * Two data objects are equal when both volumes are null or the two volumes are equal.
    */
   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else {
         if(o instanceof ChapterContentsQuery$Data) {
            ChapterContentsQuery$Data other = (ChapterContentsQuery$Data)o;
            ChapterContentsQuery$Volume volume = this.volume;
            ChapterContentsQuery$Volume otherVolume = other.volume;
            if(volume == null) {
               if(otherVolume == null) {
                  return result;
               }
            } else if(volume.equals(otherVolume)) {
               return result;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         int volumeHash;
         if(this.volume == null) {
            volumeHash = 0;
         } else {
            volumeHash = this.volume.hashCode();
         }

         // Example: a null volume gives 0 ^ 1000003 = 1000003.
         this.$hashCode = volumeHash ^ 1000003;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Data{volume=" + this.volume + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         // A null volume is written as a null object, so marshaller() is never called on null.
         writer.writeObject($responseFields[0], this.volume != null ? this.volume.marshaller() : null);
      };
   }
}
