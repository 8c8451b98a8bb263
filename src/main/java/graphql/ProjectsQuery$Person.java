/*
 * Holds an immutable response object with a required __typename and an optional name object. It
 * caches its hash and string form after the first call and can write itself back through a
 * ResponseFieldMarshaller. Equality and hashing both use __typename and name, so equal instances
 * hash alike.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Person {
    /**
     * Field order here is relied on by marshaller(), which writes index 0 as __typename and index
     * 1 as name.
     */
    public static final ResponseField[] $responseFields;
    public volatile transient int $hashCode;
    /**
     * A separate flag, not a zero check, marks the hash as cached, so a hash that works out to 0
     * is still stored. The inputs are final fields, so a race between threads only repeats the
     * same computation.
     */
    public volatile transient boolean $hashCodeMemoized;
    public volatile transient String $toString;
    public final String __typename;
    public final ProjectsQuery$Name name;

    static {
        $responseFields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("name", "name", null, true, Collections.emptyList())
        };
    }

    /**
     * A null typename throws at once; a null name is accepted and means the field was absent or
     * null in the response.
     */
    public ProjectsQuery$Person(String typename, ProjectsQuery$Name name) {
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        ProjectsQuery$Name otherName;
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProjectsQuery$Person) {
            ProjectsQuery$Person person = (ProjectsQuery$Person) obj;
            if (this.__typename.equals(person.__typename)) {
                ProjectsQuery$Name thisName = this.name;
                otherName = person.name;
                // Two null names count as equal, and a null name never equals a non-null one.
                if (thisName == null) {
                    if (otherName != null) {
                        result = false;
                    }
                    return result;
                } else {
                    boolean same = thisName.equals(otherName);
                    return same;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The multiply-and-xor by 1000003 mixes __typename first and name second; int overflow
            // wraps and is part of the scheme. A null name contributes 0.
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            ProjectsQuery$Name currentName = this.name;
            this.$hashCode = hashCode ^ (currentName == null ? 0 : currentName.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        // The string is built once and reused; the fields cannot change, so the cached text never
        // goes stale.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Person{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        // Returns a lambda that runs only when a writer calls it. A null name is written as a null
        // object rather than being skipped.
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], name != null ? name.marshaller() : null);
        };
    }
}
