/*
 * Holds the result of the trackProject mutation as one nullable Boolean. The static block builds
 * the response-field table once at class load, and marshaller writes the value back under that
 * same field. equals, hashCode and toString all derive from that single value, and hashCode and
 * toString cache their result on first use.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FavoriteMutation$Data implements Operation.Data {
    /**
     * Holds exactly one entry, built in the static block; marshaller reads slot 0, so the table's
     * order matters.
     */
    public static final ResponseField[] $responseFields;
    /**
     * Transient memo for hashCode, filled on first call; since trackProject is final, threads that
     * race here compute the same number.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final Boolean trackProject;

    static {
        ResponseField[] responseFieldArr = new ResponseField[1];
        Map hashMap = new LinkedHashMap(1);
        Map hashMap2 = new LinkedHashMap(2);
        hashMap2.put("kind", "Variable");
        hashMap2.put("variableName", "project");
        hashMap.put("project", Collections.unmodifiableMap(hashMap2));
        // Declares an optional Boolean field whose response name and field name are both
        // trackProject, with no conditions; its argument project refers to the variable named
        // project.
        responseFieldArr[0] = ResponseField.forBoolean("trackProject", "trackProject", Collections.unmodifiableMap(hashMap), true, Collections.emptyList());
        $responseFields = responseFieldArr;
    }

    public FavoriteMutation$Data(Boolean bool) {
        this.trackProject = bool;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FavoriteMutation$Data)) {
            return false;
        }
        Boolean bool = ((FavoriteMutation$Data) obj).trackProject;
        Boolean bool2 = this.trackProject;
        // Null-safe comparison: two null values are equal, while null against TRUE or FALSE is
        // not.
        if (bool2 != null) {
            z = bool2.equals(bool);
        } else if (bool == null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            Boolean bool = this.trackProject;
            // Worked example: a null value gives 1000003 ^ 0 = 1000003; otherwise Boolean.hashCode
            // is mixed in by XOR.
            this.$hashCode = 1000003 ^ (bool == null ? 0 : bool.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        // Built once, for example "Data{trackProject=true}" or "Data{trackProject=null}", then
        // reused.
        if (this.$toString == null) {
            StringBuilder m = new StringBuilder("Data{trackProject=");
            m.append(this.trackProject);
            m.append("}");
            this.$toString = m.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null trackProject is passed to the writer as is rather than skipped.
            writer.writeBoolean($responseFields[0], this.trackProject);
        };
    }
}
