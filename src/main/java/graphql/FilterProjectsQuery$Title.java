/*
 * Holds a title selection with three required strings, __typename, value and lang. The constructor
 * checks each for null, so later methods can dereference them without guards. equals compares all
 * three, hashCode folds them with the multiplier 1000003 and caches the result, and toString
 * builds and caches a text form. marshaller writes the strings back using the descriptors in
 * $responseFields at indexes 0 to 2.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FilterProjectsQuery$Title {
    /**
     * All three descriptors are non-optional (fourth argument false), matching the constructor's
     * null checks.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("value", "value", null, false, Collections.emptyList()),
            ResponseField.forString("lang", "lang", null, false, Collections.emptyList())
    };
    public final String __typename;
    public final String value;
    public final String lang;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * Written only after $hashCode, so a reader that sees true through this volatile field also
     * sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public FilterProjectsQuery$Title(String __typename, String value, String lang) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(value, "value == null");
        this.value = value;
        Utils.checkNotNull(lang, "lang == null");
        this.lang = lang;
    }

    public String toString() {
        if (this.$toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("Title{");
            $result.append("__typename=" + this.__typename + ", ");
            $result.append("value=" + this.value + ", ");

            $result.append("lang=");
            this.$toString = $result.append(lang).append("}").toString();
        }

        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof FilterProjectsQuery$Title) {
                FilterProjectsQuery$Title title = (FilterProjectsQuery$Title) o;
                if (this.__typename.equals(title.__typename) && this.value.equals(title.value) && this.lang.equals(title.lang)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The hash works out as h = ((((1*1000003) ^ t) * 1000003 ^ v) * 1000003) ^ l, where
            // t, v and l are the three string hashes; overflow simply wraps, as Java int
            // arithmetic does.
            int $h = 1;
            $h *= 1000003;
            $h ^= this.__typename.hashCode();
            $h *= 1000003;
            $h ^= this.value.hashCode();
            $h *= 1000003;
            $h ^= this.lang.hashCode();
            this.$hashCode = $h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.value);
            writer.writeString($responseFields[2], this.lang);
        };
    }
}
