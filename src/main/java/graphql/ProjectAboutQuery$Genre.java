/*
 * Immutable value for one genre of a project: a required type name and an optional nameRu string.
 * It has value equality, a lazily cached hash and string, and a marshaller that writes both fields
 * by descriptor position.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Genre {
  /**
   * Initialized inline; index 0 (__typename) is declared non-null and index 1 (nameRu) nullable,
   * matching the constructor's checks.
   */
  public static final ResponseField[] $responseFields = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("nameRu", "nameRu", null, true, Collections.emptyList())
  };

  public final String __typename;
  public final String nameRu;

  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public ProjectAboutQuery$Genre(String __typename, String nameRu) {
    // Fails fast on a null type name; nameRu is stored even when null.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.nameRu = nameRu;
  }

  public String toString() {
    if (this.$toString == null) {
      // Cached on first call; the fields are final, so the cached text never goes stale.
      this.$toString = "Genre{__typename=" + this.__typename + ", nameRu=" + this.nameRu + '}';
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof ProjectAboutQuery$Genre) {
        ProjectAboutQuery$Genre that = (ProjectAboutQuery$Genre)o;
        if (this.__typename.equals(that.__typename) && (this.nameRu == null ? that.nameRu == null : this.nameRu.equals(that.nameRu))) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Only the first call computes; later calls read $hashCode.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null nameRu contributes 0 to the last step.
      h ^= this.nameRu == null ? 0 : this.nameRu.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], nameRu);
    };
  }
}
