/*
 * Immutable value for one update entry: a required type name, volume and project ids, a required
 * show time, an optional volume and an optional update-summary list. $responseFields lists these
 * six fields in a fixed order, and marshaller writes them back in that same order. equals and
 * hashCode cover all six fields. The hash and the toString text are cached in volatile fields
 * after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class AllUpdatesQuery$Content {
   /**
    * The fourth argument of each factory is the optional flag. The first four fields are required,
    * while volume and updateSummary may be absent. showTime is a custom scalar tied to
    * CustomType.LOCALDATETIME.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("volumeId", "volumeId", null, false, Collections.emptyList()), ResponseField.forInt("projectId", "projectId", null, false, Collections.emptyList()), ResponseField.forCustomType("showTime", "showTime", null, false, CustomType.LOCALDATETIME, Collections.emptyList()), ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()), ResponseField.forList("updateSummary", "updateSummary", null, true, Collections.emptyList())};
   public final String __typename;
   public final int volumeId;
   public final int projectId;
   public final LocalDateTime showTime;
   public final AllUpdatesQuery$Volume volume;
   public final List updateSummary;
   /**
    * Holds the cached hash, meaningful only once $hashCodeMemoized is true.
    */
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   /**
    * Only typename and showTime are null-checked, matching the required reference fields. The ints
    * cannot be null, and volume and updateSummary may be.
    */
   public AllUpdatesQuery$Content(String typename, int volumeId, int projectId, LocalDateTime showTime, AllUpdatesQuery$Volume volume, List updateSummary) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.volumeId = volumeId;
      this.projectId = projectId;
      Utils.checkNotNull(showTime, "showTime == null");
      this.showTime = showTime;
      this.volume = volume;
      this.updateSummary = updateSummary;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Content) {
         AllUpdatesQuery$Content other = (AllUpdatesQuery$Content)o;
         // The optional fields count as equal when both are null.
         return this.__typename.equals(other.__typename) && this.volumeId == other.volumeId && this.projectId == other.projectId && this.showTime.equals(other.showTime) && (this.volume == null ? other.volume == null : this.volume.equals(other.volume)) && (this.updateSummary == null ? other.updateSummary == null : this.updateSummary.equals(other.updateSummary));
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // Folds each field in by multiplying the running value by 1000003 and XOR-ing the next
         // field's hash. int overflow simply wraps.
         int base = ((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.volumeId) * 1000003 ^ this.projectId;
         // A null volume or updateSummary contributes 0 at its step.
         base = ((base * 1000003 ^ this.showTime.hashCode()) * 1000003 ^ (this.volume == null ? 0 : this.volume.hashCode())) * 1000003;
         this.$hashCode = base ^ (this.updateSummary == null ? 0 : this.updateSummary.hashCode());
         // Set after $hashCode is written. Because both fields are volatile, a thread that reads
         // true also sees the stored hash.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      // A null cache means the string has not been built yet.
      if(this.$toString == null) {
         this.$toString = "Content{__typename=" + this.__typename + ", volumeId=" + this.volumeId + ", projectId=" + this.projectId + ", showTime=" + this.showTime + ", volume=" + this.volume + ", updateSummary=" + this.updateSummary + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeInt($responseFields[1], this.volumeId);
         writer.writeInt($responseFields[2], this.projectId);
         writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], this.showTime);
         // A null volume is written as null rather than calling marshaller on it.
         writer.writeObject($responseFields[4], this.volume != null ? this.volume.marshaller() : null);
         // Each item is cast to AllUpdatesQuery$UpdateSummary, so the list must hold only that
         // type.
         writer.writeList($responseFields[5], this.updateSummary, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$UpdateSummary) item).marshaller());
            }
         });
      };
   }
}
