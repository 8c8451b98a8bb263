/*
 * Wraps the root data of the chapter text query, which is the single chapterText field and may be
 * null. The static block builds that field's argument map, binding the chapter argument to the
 * operation variable named chapter. marshaller() writes the field back out and hands the nested
 * object to its own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChapterTextQuery$Data implements Operation.Data {
  public static final ResponseField[] $responseFields;

  static {
    // Linked maps keep insertion order. The inner map marks the argument as a reference to a
    // variable, not a literal value.
    Map<String, Object> arguments = new LinkedHashMap<String, Object>(1);
    Map<String, Object> variable = new LinkedHashMap<String, Object>(2);
    variable.put("kind", "Variable");
    variable.put("variableName", "chapter");
    arguments.put("chapter", Collections.unmodifiableMap(variable));
    $responseFields = new ResponseField[] {
      ResponseField.forObject("chapterText", "chapterText", Collections.unmodifiableMap(arguments), true,
        Collections.emptyList())
    };
  }

  public final ChapterTextQuery$ChapterText chapterText;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ChapterTextQuery$Data(ChapterTextQuery$ChapterText chapterText) {
    this.chapterText = chapterText;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "chapterText=" + chapterText
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChapterTextQuery$Data) {
      ChapterTextQuery$Data that = (ChapterTextQuery$Data) o;
      return ((this.chapterText == null) ? (that.chapterText == null) : this.chapterText.equals(that.chapterText));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // A null chapterText leaves h at 1 * 1000003 = 1000003.
      h ^= (chapterText == null) ? 0 : chapterText.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      // A null object is written as null, so no nested marshaller is called.
      writer.writeObject($responseFields[0], this.chapterText != null ? this.chapterText.marshaller() : null);
    };
  }
}
