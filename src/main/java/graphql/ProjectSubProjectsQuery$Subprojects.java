/*
 * Immutable response model for a subprojects container: a required __typename and an optional list
 * of content items. Equality, hashing and printing delegate to the list, and the marshaller writes
 * each item through that item's own marshaller, so nested content is emitted recursively.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class ProjectSubProjectsQuery$Subprojects {
    /**
     * Index 1 is the list field; marshaller() passes the list and an item writer under it.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
    public final String __typename;
    /**
     * A raw list that may be null; the marshaller expects each non-null element to be a
     * ProjectSubProjectsQuery$Content.
     */
    public final List content;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public ProjectSubProjectsQuery$Subprojects(String __typename, List content) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.content = content;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Subprojects{__typename=" + this.__typename + ", content=" + this.content + "}";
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
            // A null list contributes 0, while an empty list contributes 1, which is the List hash
            // of no elements, so null and empty stay distinct both here and in equals.
            h ^= content == null ? 0 : content.hashCode();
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
        if (o instanceof ProjectSubProjectsQuery$Subprojects) {
            ProjectSubProjectsQuery$Subprojects that = (ProjectSubProjectsQuery$Subprojects) o;
            return this.__typename.equals(that.__typename)
                    && (this.content == null ? that.content == null : this.content.equals(that.content));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeList($responseFields[1], content, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    // A null element is written as a null object rather than skipped, which keeps
                    // list positions intact; a non-null element that is not a
                    // ProjectSubProjectsQuery$Content fails the cast.
                    listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Content) item).marshaller() : null);
                }
            });
        };
    }
}
