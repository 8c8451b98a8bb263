/*
 * Root of the query's response data: one nullable volume object, read and written through a single
 * volume field whose argument is bound to the volume variable. Two null volumes count as equal.
 * The hash code and string form are computed on first use and cached in transient fields, so a
 * deserialized instance recomputes them.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VolumeCommentsQuery$Data implements Operation.Data {

  public static final ResponseField[] $responseFields;

  static {
    ResponseField[] fields = new ResponseField[1];
    // Worked: the resulting arguments map is {volume: {kind: Variable, variableName: volume}},
    // matching volume(volume: $volume) in the query document.
    Map<String, Object> arguments = new LinkedHashMap<>(1);
    Map<String, Object> volumeArgument = new LinkedHashMap<>(2);
    volumeArgument.put("kind", "Variable");
    volumeArgument.put("variableName", "volume");
    arguments.put("volume", Collections.unmodifiableMap(volumeArgument));
    // The true flag marks volume as nullable, which is why the constructor, equals, hashCode and
    // marshaller all accept a null volume.
    fields[0] = ResponseField.forObject("volume", "volume", Collections.unmodifiableMap(arguments), true,
        Collections.emptyList());
    $responseFields = fields;
  }

  public final VolumeCommentsQuery$Volume volume;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$Data(VolumeCommentsQuery$Volume volume) {
    this.volume = volume;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$Data) {
      VolumeCommentsQuery$Data that = (VolumeCommentsQuery$Data) o;
      return ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Worked: with a null volume, h = 1 * 1000003 ^ 0 = 1000003.
      h ^= (volume == null) ? 0 : volume.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      StringBuilder buffer = new StringBuilder();
      buffer.append("Data{");
      buffer.append("volume=").append(volume).append("");
      buffer.append("}");
      $toString = buffer.toString();
    }
    return $toString;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      // A null volume is written as a null object for the field rather than left out.
      writer.writeObject($responseFields[0], volume != null ? volume.marshaller() : null);
    };
  }
}
