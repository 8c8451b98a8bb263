/*
 * Holds an immutable response object with a required __typename and an optional list of
 * ProjectsQuery$Content items. Hash and string form are cached on first use. marshaller() writes
 * the object back field by field, and the list is written through a nested list writer that
 * marshals each item in turn. Equality uses __typename and the list, compared element by element.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Projects {
    public static final ResponseField[] $responseFields;
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public volatile transient String $toString;
    public final String __typename;
    /**
     * May be null when the response had no list, which is different from an empty list.
     */
    public final List<ProjectsQuery$Content> content;

    static {
        $responseFields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("content", "content", null, true, Collections.emptyList())
        };
    }

    public ProjectsQuery$Projects(String typename, List<ProjectsQuery$Content> content) {
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        List<ProjectsQuery$Content> otherContent;
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProjectsQuery$Projects) {
            ProjectsQuery$Projects projects = (ProjectsQuery$Projects) obj;
            if (this.__typename.equals(projects.__typename)) {
                List<ProjectsQuery$Content> thisContent = this.content;
                otherContent = projects.content;
                if (thisContent == null) {
                    if (otherContent != null) {
                        result = false;
                    }
                    return result;
                } else {
                    // List.equals compares size and elements in order, so the same items in a
                    // different order are not equal.
                    boolean same = thisContent.equals(otherContent);
                    return same;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            List<ProjectsQuery$Content> list = this.content;
            // List.hashCode depends on element order and element hashes. The cached value assumes
            // the list is not modified after construction.
            this.$hashCode = hashCode ^ (list == null ? 0 : list.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Projects{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", content=");
            stringBuilder.append(this.content);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // The ListWriter lambda receives the list items and writes each one as a nested
            // object.
            writer.writeList($responseFields[1], content, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    // Null elements are written as null objects. Any other element is cast to
                    // ProjectsQuery$Content, so an element of another type throws
                    // ClassCastException during writing.
                    listItemWriter.writeObject(item != null ? ((ProjectsQuery$Content) item).marshaller() : null);
                }
            });
        };
    }
}
