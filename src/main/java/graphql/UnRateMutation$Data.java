/*
 * Holds the root data of the vote-revoking mutation response, which is a single revokeVote object
 * that may be null. A static field table describes that field and binds its project argument to
 * the operation variable of the same name. The marshaller writes through entry zero of that table.
 * equals, hashCode and toString depend only on the one final field, which is why hashCode and
 * toString can cache their results in the transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnRateMutation$Data implements Operation.Data {
    /**
     * Built once in the static block; the marshaller relies on index 0 being revokeVote.
     */
    public static final ResponseField[] $responseFields;
    public final UnRateMutation$RevokeVote revokeVote;
    /**
     * Lazily filled caches; being transient, they are dropped on serialization and rebuilt on the
     * next call.
     */
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        // Produces {project: {kind: Variable, variableName: project}}, telling Apollo to take the
        // argument value from the project variable rather than a literal.
        Map variableRef = new LinkedHashMap(1);
        Map map = new LinkedHashMap(2);
        map.put("kind", "Variable");
        map.put("variableName", "project");
        variableRef.put("project", Collections.unmodifiableMap(map));

        // The true flag marks revokeVote as optional, matching a field that may be null.
        $responseFields = (new ResponseField[]{
                ResponseField.forObject("revokeVote", "revokeVote", Collections.unmodifiableMap(variableRef), true, Collections.emptyList())
        });
    }

    public UnRateMutation$Data(UnRateMutation$RevokeVote revokeVote) {
        this.revokeVote = revokeVote;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UnRateMutation$Data) {
            UnRateMutation$Data data = (UnRateMutation$Data) obj;
            UnRateMutation$RevokeVote revokeVote = this.revokeVote;
            UnRateMutation$RevokeVote revokeVote2 = data.revokeVote;
            // Two nulls count as equal; a null on one side only does not.
            if (revokeVote == null) {
                if (revokeVote2 != null) {
                    equals = false;
                }
            } else if (!revokeVote.equals(revokeVote2)) {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int i;
            // Worked example: with revokeVote null the result is 1000003 ^ 0 = 1000003.
            int hash = 1000003;
            UnRateMutation$RevokeVote revokeVote = this.revokeVote;
            if (revokeVote != null) {
                i = revokeVote.hashCode();
            } else {
                i = 0;
            }
            hash ^= i;
            // The hash is written before the volatile flag, so a thread that sees the flag true
            // also sees the stored value; two threads racing here both compute the same number.
            $hashCode = hash;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Data{revokeVote=");
            // A null revokeVote prints as "null".
            stringBuilder.append(this.revokeVote);
            stringBuilder.append("}");
            $toString = stringBuilder.toString();
        }
        return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null revokeVote is written as a null object rather than skipped.
            writer.writeObject($responseFields[0], revokeVote != null ? revokeVote.marshaller() : null);
        };
    }
}
