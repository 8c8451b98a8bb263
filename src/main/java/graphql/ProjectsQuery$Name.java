/*
 * Holds a person's name from ProjectsQuery results: required __typename and firstName, optional
 * lastName. The field order in $responseFields drives how the mapper reads it and how marshaller
 * writes it back. equals, hashCode and toString cover all three fields and cache the hash and
 * string after first use.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Name {
    public static final ResponseField[] $responseFields;

    static {
        // Indexes 0 and 1 are required strings, and index 2, lastName, is optional.
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())};
    }

    public final String __typename;

    public final String firstName;

    public final String lastName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename before firstName, so with both null the error names __typename; lastName
     * is stored unchecked.
     */
    public ProjectsQuery$Name(String __typename, String firstName, String lastName) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(firstName, "firstName == null");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsQuery$Name) {
            ProjectsQuery$Name that = (ProjectsQuery$Name) o;
            // firstName can be compared directly because the constructor forbids null; only
            // lastName needs the null-safe form.
            return this.__typename.equals(that.__typename)
                    && this.firstName.equals(that.firstName)
                    &&
                    (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // With field hashes a, b and c the result is ((((1000003 ^ a) * 1000003) ^ b) *
            // 1000003) ^ c, with c = 0 for a null lastName; int overflow wraps.
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= firstName.hashCode();
            h *= 1000003;
            h ^= (lastName == null) ? 0 : lastName.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Name{"
                    +
                    "__typename=" + __typename
                    +
                    ", " + "firstName=" + firstName
                    +
                    ", " + "lastName=" + lastName
                    + "}";
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writes the three strings in table order; a null lastName is passed on as null.
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], firstName);
            writer.writeString($responseFields[2], lastName);
        };
    }
}
