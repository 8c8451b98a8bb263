/*
 * Immutable response value that pairs a required __typename with an optional nested
 * FavoritesQuery$Name. The constructor checks only the typename. equals, the cached hashCode and
 * the cached toString cover both fields, and marshaller writes them back by $responseFields index.
 * The nested name is delegated to for equality, hashing, formatting and writing, so those results
 * depend on FavoritesQuery$Name's own methods.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FavoritesQuery$Person {
    /**
     * name is declared with forObject and its optional flag set to true. That is why the
     * constructor accepts a null FavoritesQuery$Name without a check.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("name", "name", null, true, Collections.emptyList())};
    public final String __typename;
    public final FavoritesQuery$Name name;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Person(String str, FavoritesQuery$Name favoritesQuery$Name) {
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.name = favoritesQuery$Name;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FavoritesQuery$Person) {
            FavoritesQuery$Person favoritesQuery$Person = (FavoritesQuery$Person)object;
            if (this.__typename.equals(favoritesQuery$Person.__typename)) {
                FavoritesQuery$Name favoritesQuery$Name = this.name;
                // A null name is equal only to a null name. Otherwise FavoritesQuery$Name.equals
                // decides, comparing typename and both name strings.
                if (favoritesQuery$Name == null ? favoritesQuery$Person.name == null : favoritesQuery$Name.equals(favoritesQuery$Person.name)) {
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
            FavoritesQuery$Name favoritesQuery$Name = this.name;
            // A null name contributes 0, so the hash is (1*1000003 ^ h(__typename))*1000003 ^
            // h(name), where h(name) is the nested object's own cached hash.
            this.$hashCode = n * 1000003 ^ (favoritesQuery$Name == null ? 0 : favoritesQuery$Name.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder("Person{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", name=");
            // A null name appends the text null. Otherwise the nested object's cached toString is
            // embedded, as in Person{__typename=T, name=Name{...}}.
            stringBuilder.append(this.name);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            // An absent name is written as a null marshaller. A present name supplies its own
            // marshaller, which writes the nested three fields.
            writer.writeObject($responseFields[1], this.name != null ? this.name.marshaller() : null);
        };
    }
}
