/*
 * Holds an immutable response object with three required strings: __typename, value and lang.
 * Equality, hashing and the string form all use the three fields, and hash and string are cached
 * after the first call. marshaller() writes the fields back in the order of $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Title {
    public static final ResponseField[] $responseFields;
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public volatile transient String $toString;
    public final String __typename;
    public final String lang;
    public final String value;

    static {
        // Array order is __typename, value, lang, which differs from the declaration order of the
        // fields below; marshaller() uses index 1 for value and 2 for lang.
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList())};
    }

    /**
     * Each argument is checked for null before it is stored, so a null anywhere throws and no
     * partial object is built.
     */
    public ProjectsQuery$Title(String typename, String value, String lang) {
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        Utils.checkNotNull(value, "value == null");
        this.value = value;
        Utils.checkNotNull(lang, "lang == null");
        this.lang = lang;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProjectsQuery$Title) {
            ProjectsQuery$Title title = (ProjectsQuery$Title) obj;
            // Any single mismatch among the three strings makes the result false; all three must
            // match.
            return (!this.__typename.equals(title.__typename) || !this.value.equals(title.value) || !this.lang.equals(title.lang)) ? false : result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The running hash is multiplied by 1000003 and xored with each field's hash in the
            // order __typename, value, lang. Swapping value and lang therefore usually changes the
            // hash.
            this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode()) * 1000003) ^ this.lang.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Title{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", value=");
            stringBuilder.append(this.value);
            stringBuilder.append(", lang=");
            stringBuilder.append(this.lang);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], value);
            writer.writeString($responseFields[2], lang);
        };
    }
}
