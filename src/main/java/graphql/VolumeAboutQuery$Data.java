/*
 * Root of the query result: holds the single nullable volume object and, through marshaller,
 * writes it back by delegating to the volume's own marshaller. Its hash and string are cached on
 * first use, like those of the nested types.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VolumeAboutQuery$Data implements Operation.Data {
  public static final ResponseField[] $responseFields;

  /**
   * Null when the response carries no volume; equals, hashCode and marshaller all handle that
   * case.
   */
  public final VolumeAboutQuery$Volume volume;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Data(VolumeAboutQuery$Volume volume) {
    this.volume = volume;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Data) {
      VolumeAboutQuery$Data that = (VolumeAboutQuery$Data) o;
      return (this.volume == null ? that.volume == null : this.volume.equals(that.volume));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With no volume, h stays 1 * 1000003 = 1000003 XOR 0, so every empty Data hashes to
      // 1000003.
      h ^= (this.volume == null) ? 0 : this.volume.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "volume=" + volume
        + "}";
    }
    return $toString;
  }
  static  {
    // The argument named volume on the volume field is bound to the operation variable volume.
    Map<String, Object> volumeArgs = new LinkedHashMap(1);
    Map<String, Object> volumeProperties = new LinkedHashMap(2);
    volumeProperties.put("kind", "Variable");
    volumeProperties.put("variableName", "volume");
    volumeArgs.put("volume", Collections.unmodifiableMap(volumeProperties));
    $responseFields = new ResponseField[]{ResponseField.forObject("volume","volume",Collections.unmodifiableMap(volumeArgs),true,Collections.emptyList())};
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      // A null volume writes a null object instead of calling marshaller on it.
      writer.writeObject($responseFields[0], volume != null ? volume.marshaller() : null);
    };
  }
}
