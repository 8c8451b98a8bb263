/*
 * Holds one page of updates: the __typename and an optional raw-typed list of Content items.
 * marshaller casts each non-null list element to ProjectUpdatesQuery$Content and lets it write
 * itself, so an element of any other type would throw ClassCastException there. equals and
 * hashCode treat a null content as a value of its own, distinct from an empty list. hashCode and
 * toString are cached after their first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectUpdatesQuery$Updates {
    /**
     * content is the only optional field here, matching the constructor, which checks only
     * __typename.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
    public final List content;
    public final String __typename;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (other instanceof ProjectUpdatesQuery$Updates) {
            ProjectUpdatesQuery$Updates that = (ProjectUpdatesQuery$Updates) other;
            if (this.__typename.equals(that.__typename)) {
                List list = this.content;
                List list2 = that.content;
                // A null list equals only another null list; an empty list counts as a different
                // value.
                return list == null ? list2 == null : list.equals(list2);
            } else {
                z = false;
                return z;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h = ((h * 1000003) ^ this.__typename.hashCode()) * 1000003;
            List list = this.content;
            // Example: null content XORs in 0 while an empty list XORs in its hashCode of 1, so
            // the two cases hash differently.
            this.$hashCode = h ^ (list == null ? 0 : list.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ProjectUpdatesQuery$Updates(String __typename, List content) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through this object.
        this.content = content;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Updates{__typename=" + this.__typename + ", content=" + this.content + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeList($responseFields[1], content, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    // Null items are written as null objects; every other item writes its own
                    // fields through its Content marshaller.
                    listItemWriter.writeObject(item != null ? ((ProjectUpdatesQuery$Content) item).marshaller() : null);
                }
            });
        };
    }
}
