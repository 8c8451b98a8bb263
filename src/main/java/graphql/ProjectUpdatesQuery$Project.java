/*
 * Holds the project object from the response, which carries only its __typename and a required
 * updates object. The static field table binds the updates argument page to the operation variable
 * page, so the page given when the query is built selects which updates come back. The constructor
 * rejects null for both fields, which lets equals and hashCode call methods on them directly. The
 * marshaller writes the typename and then hands off to the updates object's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectUpdatesQuery$Project {
    public static final ResponseField[] $responseFields;

    static {
        ResponseField[] fields = new ResponseField[2];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        Map<String, Object> arguments = new LinkedHashMap<>(1);
        Map<String, Object> pageVariable = new LinkedHashMap<>(2);
        pageVariable.put("kind", "Variable");
        pageVariable.put("variableName", "page");
        arguments.put("page", Collections.unmodifiableMap(pageVariable));
        // false marks updates as required, matching the null check in the constructor.
        fields[1] = ResponseField.forObject("updates", "updates", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
        $responseFields = fields;
    }

    public final ProjectUpdatesQuery$Updates updates;
    public final String __typename;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (other instanceof ProjectUpdatesQuery$Project) {
            ProjectUpdatesQuery$Project that = (ProjectUpdatesQuery$Project) other;
            // Both fields must match; unlike Data, no null branch is needed because the
            // constructor forbids null values.
            if (!this.__typename.equals(that.__typename) || !this.updates.equals(that.updates)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Same multiply-by-1000003 and XOR pattern as the other response classes, taking the
            // typename first and then updates.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.updates.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ProjectUpdatesQuery$Project(String __typename, ProjectUpdatesQuery$Updates updates) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(updates, "updates == null");
        this.updates = updates;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // updates is embedded through its own toString, so the text for the whole tree is
            // built from the nested cached strings.
            this.$toString = "Project{__typename=" + this.__typename + ", updates=" + this.updates + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeObject($responseFields[1], updates != null ? updates.marshaller() : null);
        };
    }
}
