/*
 * Root data object for the sections list query. It holds only the optional sections field,
 * implements Operation.Data so it can serve as the query's result, and writes itself out through
 * its single descriptor.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SectionsListQuery$Data implements Operation.Data {
    /**
     * Unlike the nested types, the root has no __typename descriptor and holds only sections.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("sections", "sections", null, true, Collections.emptyList())};
    public final SectionsListQuery$Sections sections;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * There is no null check because sections is optional and may be null.
     */
    public SectionsListQuery$Data(SectionsListQuery$Sections sections) {
        this.sections = sections;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{sections=" + this.sections + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With a single field, the hash is 1000003 ^ the sections hash, and with sections null
            // it is exactly 1000003.
            h ^= sections == null ? 0 : sections.hashCode();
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
        if (o instanceof SectionsListQuery$Data) {
            SectionsListQuery$Data that = (SectionsListQuery$Data) o;
            return (this.sections == null ? that.sections == null : this.sections.equals(that.sections));
        }
        return false;
    }

    /**
     * Required by Operation.Data; it writes only the sections object, or null when there is none.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeObject($responseFields[0], sections != null ? sections.marshaller() : null);
        };
    }
}
