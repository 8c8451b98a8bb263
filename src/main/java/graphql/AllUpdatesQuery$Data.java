/*
 * Root data of the operation, holding only the optional volumeUpdates object. Its single response
 * field takes section and page arguments drawn from operation variables, built once in the static
 * block. It implements Operation.Data so the query can return it and wrapData can cast to it. The
 * hash and the string are cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AllUpdatesQuery$Data implements Operation.Data {
   public static final ResponseField[] $responseFields;
   public final AllUpdatesQuery$VolumeUpdates volumeUpdates;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   static {
      // Two arguments in insertion order, section then page, each a variable reference in
      // kind/variableName form. This matches volumeUpdates(section: $section, page: $page) in the
      // query text.
      Map volumeUpdatesArguments = new LinkedHashMap(2);
      Map sectionVariable = new LinkedHashMap(2);
      sectionVariable.put("kind", "Variable");
      sectionVariable.put("variableName", "section");
      volumeUpdatesArguments.put("section", Collections.unmodifiableMap(sectionVariable));
      Map pageVariable = new LinkedHashMap(2);
      pageVariable.put("kind", "Variable");
      pageVariable.put("variableName", "page");
      volumeUpdatesArguments.put("page", Collections.unmodifiableMap(pageVariable));
      // Flagged optional, so a response may carry no volumeUpdates and the constructor accepts
      // null.
      $responseFields = new ResponseField[]{ResponseField.forObject("volumeUpdates", "volumeUpdates", Collections.unmodifiableMap(volumeUpdatesArguments), true, Collections.emptyList())};
   }

   public AllUpdatesQuery$Data(AllUpdatesQuery$VolumeUpdates volumeUpdates) {
      this.volumeUpdates = volumeUpdates;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Data) {
         AllUpdatesQuery$VolumeUpdates otherVolumeUpdates = ((AllUpdatesQuery$Data)o).volumeUpdates;
         // Two instances with null volumeUpdates are equal.
         return this.volumeUpdates == null ? otherVolumeUpdates == null : this.volumeUpdates.equals(otherVolumeUpdates);
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // With a null volumeUpdates the hash is 0 ^ 1000003 = 1000003. Otherwise it is the nested
         // hash XOR 1000003.
         this.$hashCode = (this.volumeUpdates == null ? 0 : this.volumeUpdates.hashCode()) ^ 1000003;
         // Set after the hash, so both volatile writes are seen in that order.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Data{volumeUpdates=" + this.volumeUpdates + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         // A null volumeUpdates is written as null instead of calling its marshaller.
         writer.writeObject($responseFields[0], this.volumeUpdates != null ? this.volumeUpdates.marshaller() : null);
      };
   }
}
