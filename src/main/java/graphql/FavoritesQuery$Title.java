/*
 * Immutable response value of three required strings: __typename, value and lang. No field is
 * optional, so the constructor null-checks all three, and equals, hashCode and toString need no
 * null branches. The hash and string forms are computed on first use and cached in transient
 * volatile fields. marshaller writes the fields back in $responseFields order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FavoritesQuery$Title {
    /**
     * The array order __typename, value, lang fixes both the constructor argument order the mapper
     * relies on and the write order in marshaller. The field declarations below use a different
     * order, which has no effect.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList())};
    public final String __typename;
    public final String lang;
    public final String value;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Title(String str, String str2, String str3) {
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        Utils.checkNotNull(str2, "value == null");
        this.value = str2;
        Utils.checkNotNull(str3, "lang == null");
        this.lang = str3;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FavoritesQuery$Title) {
            FavoritesQuery$Title favoritesQuery$Title = (FavoritesQuery$Title)object;
            // All three fields are non-null by construction, so plain equals calls are enough,
            // with no null branches.
            return this.__typename.equals(favoritesQuery$Title.__typename) && this.value.equals(favoritesQuery$Title.value) && this.lang.equals(favoritesQuery$Title.lang);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Computed in two steps into the same field. First (1*1000003 ^ h(__typename))*1000003
            // ^ h(value) is stored, then that result times 1000003 XOR h(lang). The flag is set
            // only after both steps.
            this.$hashCode = (1 * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.value.hashCode();
            this.$hashCode = 1000003 * this.$hashCode ^ this.lang.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder("Title{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", value=");
            stringBuilder.append(this.value);
            stringBuilder.append(", lang=");
            // Produces, for example, Title{__typename=T, value=V, lang=L}. It is built once and
            // reused, since every field is final.
            this.$toString = stringBuilder.append(this.lang).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.value);
            writer.writeString($responseFields[2], this.lang);
        };
    }
}
