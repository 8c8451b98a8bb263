/*
 * Holds the root data of the favorite check query, which is one nullable Boolean isFavorited. The
 * static block binds the field's project argument to the operation variable named project, and
 * marshaller() writes the value back under that field. toString and hashCode cache their results
 * per instance.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CheckFavoriteQuery$Data implements Operation.Data {

  public static final ResponseField[] $responseFields;

  static {
    // These maps keep insertion order. The inner map says the project argument refers to a
    // variable, not a literal.
    Map<String, Object> arguments = new LinkedHashMap<String, Object>(1);
    Map<String, Object> variable = new LinkedHashMap<String, Object>(2);
    variable.put("kind", "Variable");
    variable.put("variableName", "project");
    arguments.put("project", Collections.unmodifiableMap(variable));
    $responseFields = new ResponseField[] {
            ResponseField.forBoolean("isFavorited", "isFavorited", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList())
    };
  }

  public final Boolean isFavorited;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CheckFavoriteQuery$Data(Boolean isFavorited) {
    this.isFavorited = isFavorited;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
              + "isFavorited=" + isFavorited
              + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckFavoriteQuery$Data) {
      CheckFavoriteQuery$Data that = (CheckFavoriteQuery$Data) o;
      // Two instances whose isFavorited is null are equal.
      return ((this.isFavorited == null) ? (that.isFavorited == null) : this.isFavorited.equals(that.isFavorited));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The flag is set after $hashCode, so a reader that sees it as true also sees the value. A
    // null value gives 1000003. Boolean.TRUE, whose hash is 1231, gives 1000003 ^ 1231 = 1001100,
    // and FALSE (hash 1237) gives 1001110.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (isFavorited == null) ? 0 : isFavorited.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeBoolean($responseFields[0], this.isFavorited);
    };
  }
}
