/*
 * Holds a person's name from the response: a required __typename and firstName and an optional
 * lastName. Equality and hashing use all three fields, the hash and string are cached after first
 * use, and the marshaller writes the fields back in table order.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public
 class FilterProjectsQuery$Name {
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final String firstName;
    public final String lastName;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        // firstName's descriptor is non-optional while lastName's is optional, and the
        // constructor's null checks follow the same split.
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()) };
    }
    
    public FilterProjectsQuery$Name(final String s, final String firstName, final String lastName) {
        super();
        Utils.checkNotNull(s, "__typename == null");
        __typename = s;
        // A missing firstName fails here, at construction, rather than later in equals or
        // hashCode, which call methods on firstName unguarded.
        Utils.checkNotNull(firstName, "firstName == null");
        this.firstName = firstName;
        this.lastName = lastName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Name) {
            final FilterProjectsQuery$Name filterProjectsQuery$Name = (FilterProjectsQuery$Name)o;
            // Both required strings are compared before the null-aware check on lastName, and a
            // mismatch in either returns false without looking at lastName.
            if (__typename.equals(filterProjectsQuery$Name.__typename) && firstName.equals(filterProjectsQuery$Name.firstName)) {
                final Object lastName = this.lastName;
                final Object lastName2 = filterProjectsQuery$Name.lastName;
                Label_0085: {
                    if (lastName == null) {
                        if (lastName2 == null) {
                            break Label_0085;
                        }
                    }
                    else if (lastName.equals(lastName2)) {
                        break Label_0085;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Two multiply steps fold in __typename and firstName. lastName is XORed in last, as 0
            // when null, so a null lastName leaves n as the result.
            final int n = ((__typename.hashCode() ^ 0xf4243) * 1000003 ^ firstName.hashCode()) * 1000003;
            final String lastName = this.lastName;
            int hashCode = 0;
            if (lastName != null) {
                hashCode = lastName.hashCode();
            }
            $hashCode = (n ^ hashCode);
            // The flag follows the store of $hashCode, so readers that see it get the final value.
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Name{__typename=").append(__typename).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeString($responseFields[1], this.firstName);
            // lastName may be null here and is handed to writeString unchanged.
            writer.writeString($responseFields[2], this.lastName);
        };
    }
}
