/*
 * Immutable value for one project cover: a required type name and an optional thumbnail string. It
 * has value equality, a cached hash and string, and a marshaller that writes both fields by
 * descriptor position.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Cover {
  public static final ResponseField[] $responseFields;

  static {
    ResponseField typenameField = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    // The thumbnail argument is not a literal: the map {kind=Variable, variableName=width} refers
    // to the operation variable width, so every cover's thumbnail uses the width given to the
    // query.
    Map<String, Object> arguments = new LinkedHashMap<>(1);
    Map<String, Object> widthVariable = new LinkedHashMap<>(2);
    widthVariable.put("kind", "Variable");
    widthVariable.put("variableName", "width");
    // Both maps are wrapped unmodifiable, so the shared static descriptor cannot be altered
    // through them.
    arguments.put("width", Collections.unmodifiableMap(widthVariable));
    $responseFields = new ResponseField[]{
            typenameField,
            ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
    };
  }

  public final String __typename;
  public final String thumbnail;

  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public ProjectAboutQuery$Cover(String __typename, String thumbnail) {
    // thumbnail may be null; only __typename is checked.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.thumbnail = thumbnail;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Cover{__typename=" + this.__typename + ", thumbnail=" + this.thumbnail + '}';
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof ProjectAboutQuery$Cover) {
        ProjectAboutQuery$Cover that = (ProjectAboutQuery$Cover)o;
        // The null-safe test makes two covers with null thumbnails equal when their type names
        // match.
        if (this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Memoized in volatile fields: the first call computes it and later calls return the stored
    // value.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], thumbnail);
    };
  }
}
