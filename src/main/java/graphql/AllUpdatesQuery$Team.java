/*
 * Immutable team credit: a required type name plus an optional prefix, an optional nested team
 * object and an optional suffix. equals and hashCode treat each optional field as matching only
 * another null when it is absent. marshaller writes the four fields in $responseFields order and
 * delegates the nested team to its own marshaller. The hash and the string are cached after first
 * use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AllUpdatesQuery$Team {
   /**
    * Only __typename is required, and the other three fields are flagged optional. The constructor
    * matches this by checking typename alone.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("prefix", "prefix", null, true, Collections.emptyList()), ResponseField.forObject("team", "team", null, true, Collections.emptyList()), ResponseField.forString("suffix", "suffix", null, true, Collections.emptyList())};
   public final String __typename;
   public final String prefix;
   public final AllUpdatesQuery$Team1 team;
   public final String suffix;
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   public volatile transient boolean $hashCodeMemoized;

   public AllUpdatesQuery$Team(String typename, String prefix, AllUpdatesQuery$Team1 team, String suffix) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.prefix = prefix;
      this.team = team;
      this.suffix = suffix;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Team) {
         AllUpdatesQuery$Team other = (AllUpdatesQuery$Team)o;
         // Each optional field counts as equal when both sides are null.
         return this.__typename.equals(other.__typename) && (this.prefix == null ? other.prefix == null : this.prefix.equals(other.prefix)) && (this.team == null ? other.team == null : this.team.equals(other.team)) && (this.suffix == null ? other.suffix == null : this.suffix.equals(other.suffix));
      } else {
         return false;
      }
   }

   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // Each optional field adds one multiply-XOR step, contributing 0 when null. With all
         // three null the result is (t ^ 1000003) * 1000003 * 1000003 * 1000003 with int
         // wraparound, where t is the typename hash.
         int h = this.__typename.hashCode() ^ 1000003;
         h = h * 1000003 ^ (this.prefix == null ? 0 : this.prefix.hashCode());
         h = h * 1000003 ^ (this.team == null ? 0 : this.team.hashCode());
         h = h * 1000003 ^ (this.suffix == null ? 0 : this.suffix.hashCode());
         this.$hashCode = h;
         // Written after $hashCode so the volatile flag publishes it.
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Team{__typename=" + this.__typename + ", prefix=" + this.prefix + ", team=" + this.team + ", suffix=" + this.suffix + "}";
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeString($responseFields[1], this.prefix);
         // A null team is written as null rather than calling its marshaller.
         writer.writeObject($responseFields[2], this.team != null ? this.team.marshaller() : null);
         // suffix is written last, in the same position as in $responseFields.
         writer.writeString($responseFields[3], this.suffix);
      };
   }
}
