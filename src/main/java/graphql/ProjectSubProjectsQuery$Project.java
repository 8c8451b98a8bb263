/*
 * Immutable response model for a project in the sub-projects query, holding its __typename and an
 * optional subprojects object. It can be compared, hashed, printed and written back out through
 * Apollo's response writer, and the hash and the string are each computed on first use and cached.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ProjectSubProjectsQuery$Project {
    /**
     * Order matters, because marshaller() reads index 0 and index 1, so the array must stay
     * __typename then subprojects; the fourth argument marks __typename as required and
     * subprojects as optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("subprojects", "subprojects", null, true, Collections.emptyList())};
    public final String __typename;
    public final ProjectSubProjectsQuery$Subprojects subprojects;
    /**
     * Lazy caches: volatile makes a value written by one thread visible to other threads, and
     * transient keeps these fields out of Java serialization.
     */
    public transient volatile String $toString;
    /**
     * A separate flag is needed because 0 is a legitimate hash value and could not serve as the
     * "not yet computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public ProjectSubProjectsQuery$Project(String __typename, ProjectSubProjectsQuery$Subprojects subprojects) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.subprojects = subprojects;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Project{__typename=" + this.__typename + ", subprojects=" + this.subprojects + "}";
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
            // A null subprojects contributes 0 here instead of calling hashCode on null.
            h ^= subprojects == null ? 0 : subprojects.hashCode();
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
        if (o instanceof ProjectSubProjectsQuery$Project) {
            ProjectSubProjectsQuery$Project that = (ProjectSubProjectsQuery$Project) o;
            return this.__typename.equals(that.__typename)
                    && (this.subprojects == null ? that.subprojects == null : this.subprojects.equals(that.subprojects));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], subprojects != null ? subprojects.marshaller() : null);
        };
    }
}
