/*
 * Wraps an optional nested team object beside a required __typename, and defers to that object for
 * equality, hashing and writing. The hash and the string are cached after the first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Team {
  /**
   * Index 1 is an object field, so marshaller writes it with writeObject and a nested marshaller.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forObject("team","team",null,true,Collections.emptyList())};

  public final String __typename;

  /**
   * Null when the response has no team; every method tests for that case before using it.
   */
  public final VolumeAboutQuery$Team1 team;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Team(String __typename, VolumeAboutQuery$Team1 team) {
    // Only __typename is checked; team may be null.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.team = team;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Team) {
      VolumeAboutQuery$Team that = (VolumeAboutQuery$Team) o;
      return this.__typename.equals(that.__typename) && (this.team == null ? that.team == null : this.team.equals(that.team));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Reuses the nested object's own memoized hash; a null team adds 0.
      h ^= (this.team == null) ? 0 : this.team.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "Team{"
        + "__typename=" + __typename + ", "
        + "team=" + team
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      // Passes null instead of a marshaller when team is absent.
      writer.writeObject($responseFields[1], team != null ? team.marshaller() : null);
    };
  }
}
