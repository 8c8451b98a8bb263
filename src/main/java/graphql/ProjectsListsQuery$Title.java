/*
 * Immutable localized title: a required type name, text value and language code. All three are
 * checked as non-null in the constructor, so equals and hashCode call their methods directly
 * without null branches. marshaller() writes the three strings in descriptor order. toString and
 * hashCode cache their first result in the transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;



import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsListsQuery$Title {
    /**
     * All three descriptors have the optional flag false, so none of these strings may be null.
     * marshaller() reads them by indexes 0, 1 and 2.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public final String lang;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked before its field is set. A null anywhere throws at construction, so
     * no instance has a null field.
     */
    public ProjectsListsQuery$Title(String __typename, String value, String lang) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(value, "value == null");
        this.value = value;
        Utils.checkNotNull(lang, "lang == null");
        this.lang = lang;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Title) {
            ProjectsListsQuery$Title that = (ProjectsListsQuery$Title) o;
            return this.__typename.equals(that.__typename)
                    && this.value.equals(that.value)
                    && this.lang.equals(that.lang);
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= value.hashCode();
            h *= 1000003;
            h ^= lang.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            // For example, values Title, Hello and en produce "Title{__typename=Title,
            // value=Hello, lang=en}", which is kept in $toString and returned on later calls.
            StringBuilder builder = new StringBuilder("Title{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("value=").append(this.value).append(", ")
                    .append("lang=");
            $toString = builder.append(this.lang).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], value);
            writer.writeString($responseFields[2], lang);
        };
    }
}
