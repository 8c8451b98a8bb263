/*
 * Immutable response model for a settings object holding a required __typename and an optional
 * nested colors object. Hashing, equality and printing delegate to colors when it is present, and
 * marshaller() nests the colors marshaller under the colors key.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SectionsListQuery$Settings {
    /**
     * Index 1 is an object field, and marshaller() writes the nested colors object under it.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("colors", "colors", null, true, Collections.emptyList())};
    public final String __typename;
    public final SectionsListQuery$Colors colors;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * Only __typename is required; colors may be null.
     */
    public SectionsListQuery$Settings(String __typename, SectionsListQuery$Colors colors) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.colors = colors;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // The concatenation calls colors' toString, which fills the nested cache as well; a
            // null colors prints as "null".
            this.$toString = "Settings{__typename=" + this.__typename + ", colors=" + this.colors + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // A null colors contributes 0 instead of calling hashCode on null.
            h ^= colors == null ? 0 : colors.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SectionsListQuery$Settings) {
            SectionsListQuery$Settings that = (SectionsListQuery$Settings) o;
            // Two Settings are equal when their typenames match and their colors are either both
            // null or equal by value.
            return this.__typename.equals(that.__typename)
                    && (this.colors == null ? that.colors == null : this.colors.equals(that.colors));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], colors != null ? colors.marshaller() : null);
        };
    }
}
