/*
 * Holds one cover of a project entry: a required __typename and an optional thumbnail string. It
 * has value equality, a cached hash and string, and a marshaller that writes both fields back in
 * table order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public
 class FilterProjectsQuery$Cover {
    /**
     * Index 1 carries a width argument that points at the operation variable of that name,
     * matching thumbnail(width: $width) in the query text.
     */
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final String thumbnail;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        final ResponseField[] fields = new ResponseField[2];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        final Map arguments = new LinkedHashMap<>(1);
        final Map widthArgument = new LinkedHashMap<>(2);
        widthArgument.put("kind", "Variable");
        widthArgument.put("variableName", "width");
        arguments.put("width", Collections.unmodifiableMap(widthArgument));
        fields[1] = ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        $responseFields = fields;
    }
    
    /**
     * thumbnail may be null, matching its optional descriptor, but __typename must not be.
     */
    public FilterProjectsQuery$Cover(final String s, final String thumbnail) {
        super();
        Utils.checkNotNull(s, "__typename == null");
        __typename = s;
        this.thumbnail = thumbnail;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Cover) {
            final FilterProjectsQuery$Cover filterProjectsQuery$Cover = (FilterProjectsQuery$Cover)o;
            // Two covers are equal when their type names match and their thumbnails are both null
            // or equal. The labeled block breaks to true in those cases and otherwise falls
            // through to false.
            if (__typename.equals(filterProjectsQuery$Cover.__typename)) {
                final Object thumbnail = this.thumbnail;
                final Object o2 = filterProjectsQuery$Cover.thumbnail;
                Label_0075: {
                    if (thumbnail == null) {
                        if (o2 == null) {
                            break Label_0075;
                        }
                    }
                    else if (thumbnail.equals(o2)) {
                        break Label_0075;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // With a null thumbnail the XOR adds 0, so the hash is just (typename hash ^ 0xf4243)
            // * 1000003, wrapping on int overflow.
            final int hashCode = (__typename.hashCode() ^ 0xf4243) * 1000003;
            final String thumbnail = this.thumbnail;
            int hashCode2 = 0;
            if (thumbnail != null) {
                hashCode2 = thumbnail.hashCode();
            }
            $hashCode = (hashCode ^ hashCode2);
            // The flag is set after the value is stored, so other threads that see it read the
            // finished hash.
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Cover{__typename=").append(__typename).append(", thumbnail=").append(thumbnail).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            // A null thumbnail is passed to writeString as is.
            writer.writeString($responseFields[1], this.thumbnail);
        };
    }
}
