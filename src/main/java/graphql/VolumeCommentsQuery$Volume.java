/*
 * Immutable holder for a volume object in a GraphQL response, carrying its __typename and a topic
 * object, both rejected by the constructor when null. Equality, hash and string form are computed
 * from those two fields, and the hash and string are cached in the transient volatile fields on
 * first use. $responseFields fixes the names and positions the marshaller writes the two fields
 * under.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$Volume {

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final VolumeCommentsQuery$Topic topic;

    public VolumeCommentsQuery$Volume(String __typename, VolumeCommentsQuery$Topic topic) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(topic, "topic == null");
        this.topic = topic;
    }

    @Override
    public String toString() {
        // Built once on the first call; concurrent first calls may each build it, and all of them
        // produce equal strings.
        if ($toString == null) {
            $toString = "Volume{"
                    + "__typename=" + __typename + ", "
                    + "topic=" + topic
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VolumeCommentsQuery$Volume) {
            VolumeCommentsQuery$Volume that = (VolumeCommentsQuery$Volume) o;
            return (this.__typename.equals(that.__typename)) 
             && (this.topic.equals(that.topic));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.topic.hashCode();
            // The hash is stored before the flag is raised; both are volatile, so a thread that
            // sees the flag true also sees this value rather than the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * marshaller reads entries 0 and 1 by position, so reordering this array changes which
     * definition each value is written under.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("topic", "topic", null, false, Collections.emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], topic != null ? topic.marshaller() : null);
        };
    }
}
