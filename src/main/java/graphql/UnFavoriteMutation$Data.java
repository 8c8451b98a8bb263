/*
 * Result of the unfavorite mutation: a single nullable Boolean from the untrackProject field. It
 * is read and written back through one field definition, built at class load. Because the value
 * may be null, equals, hashCode and toString each handle the null case; toString and hashCode
 * cache their first result in volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnFavoriteMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final Boolean untrackProject;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        ResponseField[] fields = new ResponseField[1];
        Map<String, Object> arguments = new LinkedHashMap<>(1);
        // Binds the field's project argument to the operation variable named project. The maps are
        // made unmodifiable because the definition is shared statically.
        Map<String, Object> projectVariable = new LinkedHashMap<>(2);
        projectVariable.put("kind", "Variable");
        projectVariable.put("variableName", "project");
        arguments.put("project", Collections.unmodifiableMap(projectVariable));
        // The true flag marks the field as optional, so a null result is allowed and stored as it
        // is.
        fields[0] = ResponseField.forBoolean("untrackProject", "untrackProject", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        $responseFields = fields;
    }

    public UnFavoriteMutation$Data(Boolean untrackProject) {
        this.untrackProject = untrackProject;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{untrackProject=" + this.untrackProject + "}";
        }

        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Worked values: null gives 1000003, Boolean.TRUE (hash 1231) gives 1001100, and
            // Boolean.FALSE (hash 1237) gives 1001110.
            this.$hashCode = 1000003 ^ (this.untrackProject == null ? 0 : this.untrackProject.hashCode());
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof UnFavoriteMutation$Data) {
            UnFavoriteMutation$Data other = (UnFavoriteMutation$Data) object;
            // Two instances that both hold null are equal; otherwise Boolean.equals compares the
            // values.
            return this.untrackProject == null ? other.untrackProject == null : this.untrackProject.equals(other.untrackProject);
        } else {
            return false;
        }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // May write null, which matches the optional flag in the field definition.
            writer.writeBoolean($responseFields[0], untrackProject);
        };
    }
}
