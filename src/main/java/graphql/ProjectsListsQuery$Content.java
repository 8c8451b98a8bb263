/*
 * Immutable value for one project entry: a required type name, numeric id and title, plus optional
 * lists of localized titles and covers. marshaller() writes the fields back through an Apollo
 * ResponseWriter using the shared descriptors by index, and hands each list element to that
 * element's own marshaller. equals, hashCode and toString cover all five fields, and the last two
 * cache their first result.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;


public class ProjectsListsQuery$Content {
    /**
     * The fourth argument is Apollo's optional flag. It is false for __typename, id and title,
     * which the constructor requires, and true for the two lists. marshaller() reads these entries
     * by indexes 0 to 4, so reordering the array means changing those indexes.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("titles", "titles", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("covers", "covers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int id;

    public final String title;

    public final List titles;

    public final List covers;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or title fails Utils.checkNotNull. The lists are stored as the passed
     * references, so later edits to them still affect equals.
     */
    public ProjectsListsQuery$Content(String __typename, int id, String title, List titles, List covers) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        Utils.checkNotNull(title, "title == null");
        this.title = title;
        this.titles = titles;
        this.covers = covers;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Content) {
            ProjectsListsQuery$Content that = (ProjectsListsQuery$Content) o;
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && this.title.equals(that.title)
                    && (this.titles == null ? that.titles == null : this.titles.equals(that.titles))
                    && (this.covers == null ? that.covers == null : this.covers.equals(that.covers));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Each field is folded in by multiplying h by 1000003 and XOR-ing the field's hash,
            // with null lists counting as 0. The volatile hash is written before the volatile
            // flag, so a reader that sees the flag set also sees the hash.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= id;
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            h ^= (titles == null) ? 0 : titles.hashCode();
            h *= 1000003;
            h ^= (covers == null) ? 0 : covers.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder builder = new StringBuilder("Content{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("id=").append(this.id).append(", ")
                    .append("title=").append(this.title).append(", ")
                    .append("titles=").append(this.titles).append(", ")
                    .append("covers=");
            $toString = builder.append(this.covers).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], id);
            writer.writeString($responseFields[2], title);
            // Non-null elements are cast to ProjectsListsQuery$Title and written through their own
            // marshaller, and null elements are written as null. Any other element type throws
            // ClassCastException when this runs, not at construction. covers follows the same rule
            // with ProjectsListsQuery$Cover.
            writer.writeList($responseFields[3], titles, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsListsQuery$Title) item).marshaller() : null);
                }
            });
            writer.writeList($responseFields[4], covers, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsListsQuery$Cover) item).marshaller() : null);
                }
            });
        };
    }
}
