/*
 * Immutable page of project entries: a required type name and an optional content list whose
 * elements are ProjectsListsQuery$Content values. marshaller() writes the type name, then each
 * list element through that element's own marshaller. equals and hashCode use the List's own
 * equality and hash, with null treated as matching only null and as hash 0, and toString and
 * hashCode cache their first result.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;


public class ProjectsListsQuery$Projects {
    /**
     * content is declared with forList and the optional flag true, so a null list is allowed.
     * __typename is required.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List content;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * content is stored as given: it is neither copied nor checked for element types.
     */
    public ProjectsListsQuery$Projects(String __typename, List content) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.content = content;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Projects) {
            ProjectsListsQuery$Projects that = (ProjectsListsQuery$Projects) o;
            return this.__typename.equals(that.__typename)
                    && (this.content == null ? that.content == null : this.content.equals(that.content));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (content == null) ? 0 : content.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder builder = new StringBuilder("Projects{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("content=");
            $toString = builder.append(this.content).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // Every non-null element must be a ProjectsListsQuery$Content; any other type throws
            // ClassCastException only when this marshaller runs. Null elements are written as
            // null, so a list like [a, null, b] keeps its length and positions in the output.
            writer.writeList($responseFields[1], content, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsListsQuery$Content) item).marshaller() : null);
                }
            });
        };
    }
}
