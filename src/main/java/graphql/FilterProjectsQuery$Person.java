/*
 * Holds one person linked to a project entry: a required __typename and an optional nested name.
 * Equality, hashing and the string form include the name object. The marshaller writes the name
 * through the name's own marshaller when it is present.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public
 class FilterProjectsQuery$Person {
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final FilterProjectsQuery$Name name;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        // name is an object field marked optional, so a person without a name is valid.
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("name", "name", null, true, Collections.emptyList()) };
    }
    
    public FilterProjectsQuery$Person(final String s, final FilterProjectsQuery$Name name) {
        super();
        Utils.checkNotNull(s, "__typename == null");
        __typename = s;
        // name is not checked and may be null, and every method below guards it.
        this.name = name;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Person) {
            final FilterProjectsQuery$Person filterProjectsQuery$Person = (FilterProjectsQuery$Person)o;
            // Persons with the same type name are equal when both names are null or the names are
            // equal by Name.equals, which compares all three name strings.
            if (__typename.equals(filterProjectsQuery$Person.__typename)) {
                final FilterProjectsQuery$Name name = this.name;
                final Object name2 = filterProjectsQuery$Person.name;
                Label_0075: {
                    if (name == null) {
                        if (name2 == null) {
                            break Label_0075;
                        }
                    }
                    else if (name.equals(name2)) {
                        break Label_0075;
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
            // The name hash comes from Name.hashCode, which caches it on its side too. A null name
            // contributes 0.
            final int hashCode = (__typename.hashCode() ^ 0xf4243) * 1000003;
            final FilterProjectsQuery$Name name = this.name;
            int hashCode2 = 0;
            if (name != null) {
                hashCode2 = name.hashCode();
            }
            $hashCode = (hashCode ^ hashCode2);
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Person{__typename=").append(__typename).append(", name=").append(name).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            // A null name passes null instead of a marshaller, because calling name.marshaller()
            // on it would throw NullPointerException.
            writer.writeObject($responseFields[1], this.name != null ? this.name.marshaller() : null);
        };
    }
}
