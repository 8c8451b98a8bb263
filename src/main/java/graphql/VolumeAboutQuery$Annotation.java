/*
 * Holds one annotation object read from a GraphQL response, with a required __typename and an
 * optional text, and writes it back through marshaller in the order of $responseFields. Equality,
 * hash and string form use both fields; the hash and the string are computed once and cached in
 * the transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Annotation {
  /**
   * Index 0 is the non-null __typename and index 1 the nullable text; marshaller addresses the
   * fields by these indexes.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forString("text","text",null,true,Collections.emptyList())};

  public final String __typename;

  public final String text;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Annotation(String __typename, String text) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.text = text;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Annotation) {
      VolumeAboutQuery$Annotation that = (VolumeAboutQuery$Annotation) o;
      return this.__typename.equals(that.__typename) && (this.text == null ? that.text == null : this.text.equals(that.text));
    }
    return false;
  }

  public int hashCode() {
    // $hashCode is stored before the volatile flag is set, so a thread that sees the flag true
    // also sees the finished hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null text adds 0, so two annotations without text hash alike when their typenames match.
      h ^= (this.text == null) ? 0 : this.text.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "Annotation{"
        + "__typename=" + __typename + ", "
        + "text=" + text
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], text);
    };
  }
}
