/*
 * Immutable value for one cover image: a required type name and an optional thumbnail string. The
 * thumbnail field descriptor carries an argument bound to the operation's width variable.
 * marshaller() writes both strings through the descriptors by index. equals and hashCode treat a
 * null thumbnail as matching only null and as hash 0, and toString and hashCode cache their first
 * result.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;



import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsListsQuery$Cover {
    public static final ResponseField[] $responseFields;

    static {
        // The array is built in a static block because the thumbnail descriptor needs an argument
        // map first. The inner map, with kind Variable and variableName width, marks the argument
        // as a reference to the operation variable named width, not a literal. Wrapping both maps
        // as unmodifiable keeps the shared descriptor from being changed through them.
        ResponseField[] fields = new ResponseField[2];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());
        Map arguments = new LinkedHashMap<>(1);
        Map widthVariable = new LinkedHashMap<>(2);
        widthVariable.put("kind", "Variable");
        widthVariable.put("variableName", "width");
        arguments.put("width", Collections.unmodifiableMap(widthVariable));
        fields[1] = ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(arguments), true,
                Collections.<ResponseField.Condition>emptyList());
        $responseFields = fields;
    }

    public final String __typename;

    public final String thumbnail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null thumbnail is accepted, matching the optional flag true on
     * its descriptor.
     */
    public ProjectsListsQuery$Cover(String __typename, String thumbnail) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.thumbnail = thumbnail;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Cover) {
            ProjectsListsQuery$Cover that = (ProjectsListsQuery$Cover) o;
            return this.__typename.equals(that.__typename)
                    && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder builder = new StringBuilder("Cover{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("thumbnail=");
            $toString = builder.append(this.thumbnail).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writes __typename then thumbnail, using descriptor indexes 0 and 1. These must match the
        // order in the static block.
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], thumbnail);
        };
    }
}
