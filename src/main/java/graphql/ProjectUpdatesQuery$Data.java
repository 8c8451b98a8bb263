/*
 * Root of the parsed response, wrapping the single optional project object selected by the query.
 * The static block builds the one response field, whose argument map says the project argument
 * takes its value from the operation variable named project rather than from a literal. equals,
 * hashCode and marshaller all accept a null project, which the response may hold because the field
 * is declared optional. hashCode and toString are cached per instance after first use.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectUpdatesQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
        ResponseField[] fields = new ResponseField[1];
        // LinkedHashMap keeps insertion order, and both maps are wrapped as unmodifiable before
        // being stored in the field definition, so the shared static table cannot be altered
        // afterwards.
        Map<String, Object> arguments = new LinkedHashMap<>(1);
        Map<String, Object> projectVariable = new LinkedHashMap<>(2);
        projectVariable.put("kind", "Variable");
        projectVariable.put("variableName", "project");
        arguments.put("project", Collections.unmodifiableMap(projectVariable));
        fields[0] = ResponseField.forObject("project", "project", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        $responseFields = fields;
    }

    public final ProjectUpdatesQuery$Project project;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (other instanceof ProjectUpdatesQuery$Data) {
            ProjectUpdatesQuery$Project project = this.project;
            ProjectUpdatesQuery$Project that = ((ProjectUpdatesQuery$Data) other).project;
            // Two Data objects whose project is null are equal; one null and one non-null project
            // are not.
            if (project == null) {
                if (that == null) {
                    return true;
                }
                z = false;
            } else {
                z = project.equals(that);
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            ProjectUpdatesQuery$Project project = this.project;
            // Example: with a null project the hash is 1000003 ^ 0 = 1000003.
            this.$hashCode = 1000003 ^ (project == null ? 0 : project.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ProjectUpdatesQuery$Data(ProjectUpdatesQuery$Project project) {
        this.project = project;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{project=" + this.project + "}";
        }
        return this.$toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null project is written as a null object rather than calling marshaller on it.
            writer.writeObject($responseFields[0], project != null ? project.marshaller() : null);
        };
    }
}
