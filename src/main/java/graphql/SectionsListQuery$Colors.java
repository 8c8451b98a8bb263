/*
 * Immutable response model for a colors object holding a required __typename and an optional base
 * string. Its value-based equals and hashCode let two separately parsed responses compare equal,
 * and marshaller() writes the fields back out in descriptor order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SectionsListQuery$Colors {
    /**
     * Index 0 is __typename and index 1 is base; the fourth argument marks base as optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("base", "base", null, true, Collections.emptyList())};
    public final String __typename;
    public final String base;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public SectionsListQuery$Colors(String __typename, String base) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.base = base;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // The string is built on the first call and reused afterwards; concurrent first calls
            // may each build it, but they produce the same text from the final fields.
            this.$toString = "Colors{__typename=" + this.__typename + ", base=" + this.base + "}";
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
            // base is the only nullable field, so it alone gets a null guard, and a null base adds
            // 0.
            h ^= base == null ? 0 : base.hashCode();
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
        if (o instanceof SectionsListQuery$Colors) {
            SectionsListQuery$Colors that = (SectionsListQuery$Colors) o;
            return this.__typename.equals(that.__typename)
                    && (this.base == null ? that.base == null : this.base.equals(that.base));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // Both fields are written in descriptor order, and base may be written as null.
            writer.writeString($responseFields[1], base);
        };
    }
}
