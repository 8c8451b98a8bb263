/*
 * Immutable response model for a team's data: a required __typename and an optional name string.
 * It is compared, hashed and printed by both fields and written back out in descriptor order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ProjectSubProjectsQuery$Team1 {
    /**
     * name is marked optional, and accordingly the constructor checks only __typename.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
    public final String __typename;
    public final String name;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public ProjectSubProjectsQuery$Team1(String __typename, String name) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Team1{__typename=" + this.__typename + ", name=" + this.name + "}";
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
            // A null name contributes 0, so the hash becomes ((1000003 ^ the typename hash) *
            // 1000003) ^ 0.
            h ^= name == null ? 0 : name.hashCode();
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
        if (o instanceof ProjectSubProjectsQuery$Team1) {
            ProjectSubProjectsQuery$Team1 that = (ProjectSubProjectsQuery$Team1) o;
            // name is compared null-safely: two nulls are equal, but a null and a string are not.
            return this.__typename.equals(that.__typename)
                    && (this.name == null ? that.name == null : this.name.equals(that.name));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // writeString receives name as it is, so a null name is written as null.
            writer.writeString($responseFields[1], name);
        };
    }
}
