/*
 * Holds one title entry of a volume: a type name, a language tag and a text value, and all three
 * must be present. The marshaller writes them back out by position in the field array. Equality
 * and hashing use all three strings. The hash and the display string are computed on first use and
 * cached in transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Title {
  /**
   * All three descriptors are non-nullable strings. The marshaller addresses them by index 0 to 2,
   * so reordering the array changes which name each value is written under.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList())};

  public final String __typename;

  public final String lang;

  public final String value;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Each value passes Utils.checkNotNull, which rejects a null with the given message. That lets
   * equals and hashCode call methods on the fields without null guards.
   */
  public VolumeAboutQuery$Title(String __typename, String lang, String value) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(lang, "lang == null");
    this.lang = lang;
    Utils.checkNotNull(value, "value == null");
    this.value = value;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof VolumeAboutQuery$Title) {
      VolumeAboutQuery$Title that = (VolumeAboutQuery$Title)o;
      return (this.__typename.equals(that.__typename) && this.lang.equals(that.lang) && this.value.equals(that.value));
    }
    return false;
  }

  public int hashCode() {
    // The hash is stored before the flag is set. Any thread that sees the flag as true also sees
    // the finished hash. Two threads racing here compute the same value, because the fields are
    // final.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Starting from 1, each field is folded in by multiplying by 1000003 and then XOR-ing in
      // that field's hash, in field order.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.lang.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "Title{__typename=" + this.__typename + ", lang=" + this.lang + ", value=" + this.value + "}";
    return this.$toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], lang);
      writer.writeString($responseFields[2], value);
    };
  }
}
