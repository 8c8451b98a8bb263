/*
 * Holds the team details: a required __typename and an optional boxed id, name and website, any of
 * which may be null. equals and hashCode handle each optional field with a null-aware step,
 * hashCode and toString results are cached, and marshaller writes the four values in descriptor
 * order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Team1 {
  /**
   * id uses forInt with nullable true, matching the Integer field type, which can hold null.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forInt("id","id",null,true,Collections.emptyList()), ResponseField.forString("name","name",null,true,Collections.emptyList()), ResponseField.forString("website","website",null,true,Collections.emptyList())};

  public final String __typename;

  /**
   * Boxed so a missing id can be null; it is compared with equals, not ==.
   */
  public final Integer id;

  public final String name;

  public final String website;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Team1(String __typename, Integer id, String name, String website) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.id = id;
    this.name = name;
    this.website = website;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Team1) {
      VolumeAboutQuery$Team1 that = (VolumeAboutQuery$Team1) o;
      return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.website == null ? that.website == null : this.website.equals(that.website));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Integer.hashCode is the int value, so id 42 contributes 42; a null id contributes 0, the
      // same as an id of 0, although equals still tells the two apart.
      h ^= (this.id == null) ? 0 : this.id.hashCode();
      h *= 1000003;
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (this.website == null) ? 0 : this.website.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      // toString prints null for each absent optional field.
      $toString = "Team1{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "website=" + website
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      // The boxed id is passed unchanged, null included.
      writer.writeInt($responseFields[1], id);
      writer.writeString($responseFields[2], name);
      writer.writeString($responseFields[3], website);
    };
  }
}
