/*
 * Holds the root data of the avatar mutation response, a single setAvatar object that may be null.
 * The static field table binds the field's base64 argument to the operation variable named base,
 * matching setAvatar(base64: $base) in the document. equals, hashCode and toString depend only on
 * the one final field, so hashCode and toString cache their results. The marshaller writes the
 * object back through entry zero of the table.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserAvatarMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final UserAvatarMutation$SetAvatar setAvatar;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        // Produces {base64: {kind: Variable, variableName: base}}. The outer key is the argument
        // name, while variableName must match the key the variables object uses for classId 3.
        Map variableRef = new LinkedHashMap(1);
        Map map = new LinkedHashMap(2);
        map.put("kind", "Variable");
        map.put("variableName", "base");
        variableRef.put("base64", Collections.unmodifiableMap(map));

        // The true flag marks setAvatar as optional, matching a field that may be null.
        $responseFields = (new ResponseField[]{
                ResponseField.forObject("setAvatar", "setAvatar", Collections.unmodifiableMap(variableRef), true, Collections.emptyList())
        });
    }

    public UserAvatarMutation$Data(UserAvatarMutation$SetAvatar setAvatar) {
        this.setAvatar = setAvatar;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserAvatarMutation$Data) {
            UserAvatarMutation$Data data = (UserAvatarMutation$Data) obj;
            UserAvatarMutation$SetAvatar setAvatar = this.setAvatar;
            UserAvatarMutation$SetAvatar setAvatar2 = data.setAvatar;
            // Two nulls count as equal; a null on one side only does not.
            if (setAvatar == null) {
                if (setAvatar2 != null) {
                    equals = false;
                }
            } else if (!setAvatar.equals(setAvatar2)) {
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
            // Worked example: with setAvatar null the result is 1000003 ^ 0 = 1000003.
            int hash = 1000003;
            UserAvatarMutation$SetAvatar setAvatar = this.setAvatar;
            if (setAvatar != null) {
                i = setAvatar.hashCode();
            } else {
                i = 0;
            }
            hash ^= i;
            // Stored before the volatile flag is set, so a thread that sees the flag true also
            // sees this value.
            $hashCode = hash;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Data{setAvatar=");
            // A null setAvatar prints as "null".
            stringBuilder.append(this.setAvatar);
            stringBuilder.append("}");
            $toString = stringBuilder.toString();
        }
        return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null setAvatar is written as a null object rather than skipped.
            writer.writeObject($responseFields[0], setAvatar != null ? setAvatar.marshaller() : null);
        };
    }
}
