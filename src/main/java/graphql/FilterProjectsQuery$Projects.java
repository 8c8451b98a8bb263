/*
 * Holds one projects selection from a GraphQL response: a required __typename and an optional,
 * nullable list of content items. The constructor rejects a null __typename through
 * Utils.checkNotNull. equals, hashCode and toString all compare or print both fields and treat a
 * null list as a value of its own. toString and hashCode are computed lazily and cached in
 * volatile fields, and marshaller writes the two fields back out in the order of $responseFields,
 * handing each list item to that item's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class FilterProjectsQuery$Projects {
    /**
     * Field descriptors indexed by position: 0 is the non-optional __typename string and 1 is the
     * optional content list; marshaller reads them by these indexes.
     */
    public static final ResponseField[] $responseFields;

    static {
        $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("content", "content", null, true, Collections.emptyList())
        };
    }

    /**
     * Cached hash and its flag. The flag, not a zero value, marks the cache as filled, because a
     * computed hash may itself be 0.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String __typename;
    public final List content;

    public FilterProjectsQuery$Projects(String __typename, List content) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.content = content;
    }

    public String toString() {
        if (this.$toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("Projects{");
            $result.append("__typename=" + this.__typename + ", ");
            $result.append("content=");

            // Appending the list uses the list's own toString, so a null list prints as null. Once
            // cached, the text is not rebuilt and shows the content as it was at the first call.
            this.$toString = $result.append(content).append("}").toString();
        }

        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof FilterProjectsQuery$Projects) {
                FilterProjectsQuery$Projects projects = (FilterProjectsQuery$Projects) o;
                if (this.__typename.equals(projects.__typename)) {
                    if (this.content == null) {
                        if (projects.content == null) {
                            return true;
                        }
                    } else if (this.content.equals(projects.content)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int $h = 1;
            $h *= 1000003;
            $h ^= this.__typename.hashCode();
            $h *= 1000003;
            $h ^= this.content == null ? 0 : this.content.hashCode();
            this.$hashCode = $h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeList($responseFields[1], this.content, (items, listItemWriter) -> {
                for (Object item : items) {
                    // Every item in content must be a FilterProjectsQuery$Content, because each
                    // one is cast before its marshaller is taken.
                    listItemWriter.writeObject(((FilterProjectsQuery$Content) item).marshaller());
                }
            });
        };
    }
}
