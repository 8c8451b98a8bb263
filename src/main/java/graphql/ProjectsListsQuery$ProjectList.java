/*
 * Immutable wrapper between the response root and the projects page: a required type name and an
 * optional projects object. marshaller() writes the type name, then hands projects to its own
 * marshaller, or writes null. equals, hashCode and toString include both fields and accept a null
 * projects value, and the last two cache their first result.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;


import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsListsQuery$ProjectList {
    /**
     * __typename has optional flag false and projects has it true, matching which constructor
     * argument is null-checked. marshaller() reads them by indexes 0 and 1.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("projects", "projects", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final ProjectsListsQuery$Projects projects;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. projects may be null.
     */
    public ProjectsListsQuery$ProjectList(String __typename, ProjectsListsQuery$Projects projects) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.projects = projects;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$ProjectList) {
            ProjectsListsQuery$ProjectList that = (ProjectsListsQuery$ProjectList) o;
            return this.__typename.equals(that.__typename)
                    && (this.projects == null ? that.projects == null : this.projects.equals(that.projects));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (projects == null) ? 0 : projects.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("ProjectList{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("projects=").append(this.projects)
                    .append("}")
                    .toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // The null check is needed because a null projects value has no marshaller to call.
            writer.writeObject($responseFields[1], projects != null ? projects.marshaller() : null);
        };
    }
}
