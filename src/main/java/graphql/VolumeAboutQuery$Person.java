/*
 * Holds one person credited on the volume: a required __typename, int personId and role, and an
 * optional nested name. equals and hashCode recurse into the Name object, and marshaller nests the
 * Name's own marshaller under the name field.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Person {
  /**
   * forInt marks personId and forObject marks the nested name; marshaller uses the four indexes in
   * this order.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forInt("personId","personId",null,false,Collections.emptyList()), ResponseField.forString("role","role",null,false,Collections.emptyList()), ResponseField.forObject("name","name",null,true,Collections.emptyList())};

  public final String __typename;

  /**
   * Primitive, so it has no null case and is not checked in the constructor.
   */
  public final int personId;

  public final String role;

  public final VolumeAboutQuery$Name name;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Person(String __typename, int personId, String role, VolumeAboutQuery$Name name) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.personId = personId;
    Utils.checkNotNull(role, "role == null");
    this.role = role;
    this.name = name;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Person) {
      VolumeAboutQuery$Person that = (VolumeAboutQuery$Person) o;
      // personId is compared with ==, the strings with equals, and name only when it is non-null.
      return this.__typename.equals(that.__typename) && this.personId == that.personId && this.role.equals(that.role) && (this.name == null ? that.name == null : this.name.equals(that.name));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // The int is XORed in as is, the same value Integer.hashCode would give; personId 7 flips
      // the low bits of h by 7.
      h ^= this.personId;
      h *= 1000003;
      h ^= this.role.hashCode();
      h *= 1000003;
      // Pulls in Name's own memoized hash; a null name adds 0.
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "Person{"
        + "__typename=" + __typename + ", "
        + "personId=" + personId + ", "
        + "role=" + role + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], personId);
      writer.writeString($responseFields[2], role);
      // A null name is written as a null object rather than an empty one.
      writer.writeObject($responseFields[3], name != null ? name.marshaller() : null);
    };
  }
}
