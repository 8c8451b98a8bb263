/*
 * Immutable response value holding a required __typename and an optional list of content items.
 * Equality and the cached hash use the list's own equals and hashCode, so two instances match only
 * when their lists hold equal items in the same order. marshaller writes the typename, then the
 * list through a list writer that treats every item as a FavoritesQuery$Content and delegates to
 * that item's marshaller.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class FavoritesQuery$Projects {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
    /**
     * A raw List, so the item type is not checked at construction. Items are treated as
     * FavoritesQuery$Content only when marshalled.
     */
    public final List content;
    public final String __typename;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public FavoritesQuery$Projects(String string, List list) {
        Utils.checkNotNull(string, "__typename == null");
        this.__typename = string;
        // The list reference is stored as given, with no copy. It may be null because content is
        // declared optional.
        this.content = list;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FavoritesQuery$Projects) {
            FavoritesQuery$Projects favoritesQuery$Projects = (FavoritesQuery$Projects)object;
            if (this.__typename.equals(favoritesQuery$Projects.__typename)) {
                List list = this.content;
                if (list == null ? favoritesQuery$Projects.content == null : list.equals(favoritesQuery$Projects.content)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int n = 1 * 1000003 ^ this.__typename.hashCode();
            List list = this.content;
            // Null content contributes 0: the hash is (1*1000003 ^ h(__typename))*1000003 ^
            // h(content), with h(content) taken from List.hashCode over the items in order.
            this.$hashCode = n * 1000003 ^ (list == null ? 0 : list.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder("Projects{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", content=");
            // The list is formatted with its own toString, or as null when absent. The result is
            // cached like the hash.
            this.$toString = stringBuilder.append(this.content).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeList($responseFields[1], this.content, (items, listItemWriter) -> {
                for (Object item : items) {
                    // Each item is cast to FavoritesQuery$Content before its marshaller is taken.
                    // An item of any other type throws ClassCastException during writing.
                    listItemWriter.writeObject(((FavoritesQuery$Content) item).marshaller());
                }
            });
        };
    }
}
