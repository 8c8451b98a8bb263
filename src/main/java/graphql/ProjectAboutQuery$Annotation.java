/*
 * Immutable value for a project's annotation: a required type name and an optional text. It
 * compares by value, builds its hash and string lazily and caches them, and has a marshaller that
 * writes both fields back through the descriptors in $responseFields, by position.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Annotation {
  /**
   * Descriptor order is fixed: index 0 is the non-null __typename and index 1 the nullable text,
   * and marshaller() writes by these indices.
   */
  public static final ResponseField[] $responseFields;
  public final String __typename;
  public final String text;
  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  static {
    $responseFields = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList())
    };
  }

  public ProjectAboutQuery$Annotation(String __typename, String text) {
    // Only the type name is required; a null text is kept as is.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProjectAboutQuery$Annotation) {
      ProjectAboutQuery$Annotation that = (ProjectAboutQuery$Annotation) o;
      return this.__typename.equals(that.__typename)
              && (this.text == null ? that.text == null : this.text.equals(that.text));
    }
    return false;
  }
  @Override
  public int hashCode() {
    // Computed on first use; since the fields are final, two threads racing here compute and store
    // the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (text == null) ? 0 : text.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Annotation{"
              + "__typename=" + __typename + ", "
              + "text=" + text + "}";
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
