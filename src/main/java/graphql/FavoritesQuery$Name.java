/*
 * Immutable value of three strings read from a GraphQL response: a required __typename, a required
 * firstName and an optional lastName. The static $responseFields array gives the order in which
 * the mapper reads the fields and marshaller writes them back. equals, hashCode and toString cover
 * all three fields, and hashCode and toString compute their results once and cache them in
 * transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FavoritesQuery$Name {
    /**
     * The fourth argument of each forString is the optional flag. Only lastName is optional, which
     * matches the constructor: it null-checks __typename and firstName but not lastName.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())};
    public final String __typename;
    public final String firstName;
    public final String lastName;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Name(String str, String str2, String str3) {
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        Utils.checkNotNull(str2, "firstName == null");
        this.firstName = str2;
        this.lastName = str3;
    }

    @Override
    public boolean equals(Object object) {
        FavoritesQuery$Name favoritesQuery$Name;
        block6: {
            block5: {
                if (object == this) {
                    return true;
                }
                if (!(object instanceof FavoritesQuery$Name)) break block5;
                favoritesQuery$Name = (FavoritesQuery$Name)object;
                if (this.__typename.equals(favoritesQuery$Name.__typename) && this.firstName.equals(favoritesQuery$Name.firstName)) {
                    String string = this.lastName;
                    String string2 = favoritesQuery$Name.lastName;
                    // The nested blocks require the same __typename, the same firstName and an
                    // equal lastName, where null matches only null. break block6 reaches return
                    // true; any other path falls through to return false.
                    if (!(string == null ? string2 != null : !string.equals(string2))) break block6;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash:
            // ((1*1000003 ^ h(__typename))*1000003 ^ h(firstName))*1000003 ^ h(lastName). A null
            // lastName counts as 0, and int overflow simply wraps.
            int n = (1 * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.firstName.hashCode();
            String string = this.lastName;
            this.$hashCode = n * 1000003 ^ (string == null ? 0 : string.hashCode());
            // The flag is set only after $hashCode holds the final value. A later call that sees
            // the flag returns the stored value instead of recomputing it.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder("Name{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", firstName=");
            stringBuilder.append(this.firstName);
            stringBuilder.append(", lastName=");
            // A null lastName prints as the text null, for example Name{__typename=T, firstName=A,
            // lastName=null}. All fields are final, so the cached string never goes stale.
            this.$toString = stringBuilder.append(this.lastName).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.firstName);
            // lastName is written as stored, so a null lastName is passed to writeString as null.
            writer.writeString($responseFields[2], this.lastName);
        };
    }
}
