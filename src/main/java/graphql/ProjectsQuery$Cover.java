/*
 * Immutable value for one cover entry: a required __typename and an optional thumbnail, whose
 * width argument is bound to the query's $width variable. Like ProjectsQuery$Content, it caches
 * hashCode and toString in transient volatile fields, and marshaller() writes the two fields by
 * the same indices the static array defines.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Cover {
    public static final ResponseField[] $responseFields;

    static {
        ResponseField[] fields = new ResponseField[2];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        // The thumbnail arguments hold one entry, width, pointing to the operation variable named
        // width, which matches thumbnail(width: $width) in the query document.
        Map thumbnailArguments = new LinkedHashMap<>(1);
        Map widthArgument = new LinkedHashMap<>(2);
        widthArgument.put("kind", "Variable");
        widthArgument.put("variableName", "width");
        thumbnailArguments.put("width", Collections.unmodifiableMap(widthArgument));
        fields[1] = ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(thumbnailArguments), true, Collections.emptyList());
        $responseFields = fields;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final String thumbnail;

    /**
     * Only __typename is checked; thumbnail may be null because its field is declared optional.
     */
    public ProjectsQuery$Cover(String __typename, String thumbnail) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsQuery$Cover) {
            ProjectsQuery$Cover that = (ProjectsQuery$Cover) o;
            return this.__typename.equals(that.__typename)
                    && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Same scheme as Content: 1 times 1000003, XOR the __typename hash, times 1000003
            // again, then XOR the thumbnail hash, or 0 when thumbnail is null.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    public String toString() {
        if ($toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cover");
            sb.append("{");
            sb.append("__typename=");
            sb.append(__typename);
            sb.append(", ");
            sb.append("thumbnail=");
            sb.append(thumbnail);
            sb.append("}");
            $toString = sb.toString();
        }
        return $toString;
    }

    /**
     * Index 0 is written first, then index 1, matching the $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], thumbnail);
        };
    }
}
