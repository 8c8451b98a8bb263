/*
 * Carries the setAvatar result object: its GraphQL type name and a success flag. The constructor
 * rejects a null type name. The two-entry static field table lists the fields in the order the
 * marshaller writes them. Because both fields are final, hashCode and toString compute once and
 * cache their results in the transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class UserAvatarMutation$SetAvatar {
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final boolean successful;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        // Both fields are marked non-optional (false), so the response may not leave them null.
        $responseFields = (new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("successful", "successful", null, false, Collections.emptyList())});
    }

    public UserAvatarMutation$SetAvatar(String __typename, boolean successful) {
        // Rejecting null here lets equals and hashCode call methods on __typename without null
        // checks.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.successful = successful;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserAvatarMutation$SetAvatar) {
            UserAvatarMutation$SetAvatar setAvatar = (UserAvatarMutation$SetAvatar) obj;
            if (!(this.__typename.equals(setAvatar.__typename) && this.successful == setAvatar.successful)) {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Computes ((typename hash ^ 1000003) * 1000003) ^ 1231 when successful is true, or ^
            // 1237 when false, those being Boolean's hash values. The multiplication wraps on int
            // overflow.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.successful).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SetAvatar{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", successful=");
            stringBuilder.append(this.successful);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // Indices 0 and 1 must stay in step with the order of the static field table.
            writer.writeString($responseFields[0], __typename);
            writer.writeBoolean($responseFields[1], successful);
        };
    }
}
