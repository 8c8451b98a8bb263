/*
 * Root data of the volume requisites query: it holds the single volume result, which may be null,
 * and writes it back out through a ResponseFieldMarshaller. The static block builds the one
 * response field, with an argument map that ties its volume argument to the operation variable of
 * the same name. Equality and hashing treat a null volume as equal only to another null volume.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VolumeRequisitesQuery$Data implements Operation.Data {

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final VolumeRequisitesQuery$Volume volume;

    public VolumeRequisitesQuery$Data(VolumeRequisitesQuery$Volume volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Data{"
                    + "volume=" + volume
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VolumeRequisitesQuery$Data) {
            VolumeRequisitesQuery$Data that = (VolumeRequisitesQuery$Data) o;
            return (this.volume == null ? that.volume == null : this.volume.equals(that.volume));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // Example with a null volume: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003
            // as the cached hash.
            h ^= (volume == null) ? 0 : volume.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final ResponseField[] $responseFields;

    static {
        Map<String, Object> _volumeVolume = new LinkedHashMap<>(1);
        Map<String, Object> _volumeVariable = new LinkedHashMap<>(2);
        _volumeVariable.put("kind", "Variable");
        _volumeVariable.put("variableName", "volume");
        // Both levels are wrapped unmodifiable, so the shared static field definition cannot be
        // altered through these maps after class initialization.
        _volumeVolume.put("volume", Collections.unmodifiableMap(_volumeVariable));
        $responseFields = new ResponseField[]{
                ResponseField.forObject("volume", "volume", Collections.<String, Object>unmodifiableMap(_volumeVolume), true, Collections.emptyList())
        };
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // An absent volume is passed as a null marshaller, so the writer records the field as
            // null.
            writer.writeObject($responseFields[0], volume != null ? volume.marshaller() : null);
        };
    }
}
