/*
 * Immutable response model for one section entry of the sections list query. It has a required
 * __typename, a required integer id, optional title, logo and description strings, and an optional
 * nested settings object. Equality and hashing cover all six fields, with settings delegating to
 * its own methods, and marshaller() writes the fields back using the six descriptors by index.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class SectionsListQuery$Content {
    /**
     * The six descriptors run in the order __typename, id, title, logo, description, settings.
     * marshaller() uses indices 0 to 5, so reordering this array changes which descriptor each
     * value is written under.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("logo", "logo", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forObject("settings", "settings", null, true, Collections.emptyList())};
    public final String __typename;
    /**
     * A primitive int cannot be null, which matches the required id descriptor, so the constructor
     * has nothing to check for it.
     */
    public final int id;
    public final String title;
    public final String logo;
    public final String description;
    public final SectionsListQuery$Settings settings;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * Only __typename is null-checked; each of the four reference fields after id may be null.
     */
    public SectionsListQuery$Content(String __typename, int id, String title, String logo, String description, SectionsListQuery$Settings settings) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.description = description;
        this.settings = settings;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Content{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", logo=" + this.logo + ", description=" + this.description + ", settings=" + this.settings + "}";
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
            // Integer.valueOf(id).hashCode() is the id itself, so an id of 7 is mixed in as XOR
            // with 7.
            h ^= Integer.valueOf(id).hashCode();
            h *= 1000003;
            h ^= title == null ? 0 : title.hashCode();
            h *= 1000003;
            h ^= logo == null ? 0 : logo.hashCode();
            h *= 1000003;
            h ^= description == null ? 0 : description.hashCode();
            h *= 1000003;
            // settings contributes its own cached hash, so computing this hash may trigger the
            // nested hash computation first.
            h ^= settings == null ? 0 : settings.hashCode();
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
        if (o instanceof SectionsListQuery$Content) {
            SectionsListQuery$Content that = (SectionsListQuery$Content) o;
            // id is compared by value with ==, and the reference fields use null-safe equals, so
            // two nulls count as equal.
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && (this.title == null ? that.title == null : this.title.equals(that.title))
                    && (this.logo == null ? that.logo == null : this.logo.equals(that.logo))
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && (this.settings == null ? that.settings == null : this.settings.equals(that.settings));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], id);
            writer.writeString($responseFields[2], title);
            writer.writeString($responseFields[3], logo);
            writer.writeString($responseFields[4], description);
            // A null settings writes a null object; otherwise the settings marshaller writes its
            // __typename with colors nested beneath.
            writer.writeObject($responseFields[5], settings != null ? settings.marshaller() : null);
        };
    }
}
