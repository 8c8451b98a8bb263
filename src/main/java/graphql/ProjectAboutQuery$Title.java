/*
 * Immutable title value from a ProjectAboutQuery response: a string paired with its language code,
 * plus __typename. All three are required, so the value never holds nulls. Hash and string form
 * are cached on first use, and the marshaller writes the fields in table order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Title {
    /**
     * Three required strings, in the order marshaller() writes them: index 0 is __typename, 1 is
     * value and 2 is lang.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null,
        false, Collections.emptyList()), ResponseField.forString("value", "value", null, false,
        Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList())};
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String value;
    public final String lang;
    public final String __typename;

    /**
     * Every parameter is checked before assignment, so every field is non-null afterwards and
     * equals and hashCode call methods on them without guards.
     */
    public ProjectAboutQuery$Title(String __typename, String value, String lang) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(value, "value == null");
        this.value = value;
        Utils.checkNotNull(lang, "lang == null");
        this.lang = lang;
    }

    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ProjectAboutQuery$Title)) {
            return false;
        } else {
            ProjectAboutQuery$Title other = (ProjectAboutQuery$Title)obj;
            // value and lang are compared together, so the same text under two languages gives
            // unequal titles.
            return this.__typename.equals(other.__typename) && this.value.equals(other.value) && this.lang.equals(other.lang);
        }
    }

    /**
     * Same fold as the other values: multiply by 1000003 and XOR in each field's hash in turn
     * (__typename, value, lang), letting int overflow wrap.
     */
    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.value.hashCode();
            h *= 1000003;
            h ^= this.lang.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public String toString() {
        if(this.$toString == null) {
            this.$toString = "Title{__typename=" + this.__typename + ", value=" + this.value + ", lang=" + this.lang + "}";
        }

        return this.$toString;
    }

    /**
     * Writes the three strings in table order; each is already known to be non-null.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], value);
            writer.writeString($responseFields[2], lang);
        };
    }
}
