/*
 * Holds a cover object, with a required __typename and an optional thumbnail fetched with a width
 * argument, plus cached equality, hash and string forms. The static block builds the field
 * descriptors once at class load, and marshaller writes both fields back in descriptor order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Cover {
  /**
   * Assigned only in the static block, because the thumbnail descriptor needs an argument map
   * built first.
   */
  public static final ResponseField[] $responseFields;

  public final String __typename;

  public final String thumbnail;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Cover(String __typename, String thumbnail) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.thumbnail = thumbnail;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Cover) {
      VolumeAboutQuery$Cover that = (VolumeAboutQuery$Cover) o;
      // __typename is non-null by construction, so it is compared directly; thumbnail needs the
      // null-aware comparison.
      return this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Multiplying by 1000003 before each XOR makes field order matter; int overflow simply wraps
      // around.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.thumbnail == null) ? 0 : this.thumbnail.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "Cover{"
        + "__typename=" + __typename + ", "
        + "thumbnail=" + thumbnail
        + "}";
    }
    return $toString;
  }
  static  {
    // Builds {width: {kind: Variable, variableName: width}}, which binds the thumbnail width
    // argument to the operation variable named width rather than to a literal; both maps are
    // wrapped unmodifiable before use.
    Map<String, Object> thumbnail2ResponseProperties = new LinkedHashMap(1);
    Map<String, Object> thumbnailProperties = new LinkedHashMap(2);
    thumbnailProperties.put("kind", "Variable");
    thumbnailProperties.put("variableName", "width");
    thumbnail2ResponseProperties.put("width", Collections.unmodifiableMap(thumbnailProperties));
    $responseFields = new ResponseField[]{ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forString("thumbnail","thumbnail",Collections.unmodifiableMap(thumbnail2ResponseProperties),true,Collections.emptyList())};
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], thumbnail);
    };
  }
}
