/*
 * Holds the result of the notification-token mutation, a single nullable Boolean read from the
 * response field setNotificationToken. The static field table describes that field with its two
 * arguments bound to the operation variables service and token, and marshaller writes the value
 * back through that same table entry. Equality, hash and string form depend only on that one
 * value; the hash and the string are computed on first use and cached in transient volatile
 * fields.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class NotificationTokenMutation$Data implements Operation.Data {
    /**
     * Set only after $hashCode has been written, so a hash that happens to be zero is still known
     * to be computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public transient volatile int $hashCode;

    public transient volatile String $toString;

    public static final ResponseField[] $responseFields;

    static {
        // Each argument is a {kind: Variable, variableName: ...} map, so the field refers to the
        // operation variable rather than a literal; LinkedHashMap keeps service before token.
        Map<String, Object> arguments = new LinkedHashMap<>(2);
        Map<String, Object> serviceArgument = new LinkedHashMap<>(2);
        serviceArgument.put("kind", "Variable");
        serviceArgument.put("variableName", "service");
        arguments.put("service", Collections.unmodifiableMap(serviceArgument));
        Map<String, Object> tokenArgument = new LinkedHashMap<>(2);
        tokenArgument.put("kind", "Variable");
        tokenArgument.put("variableName", "token");
        arguments.put("token", Collections.unmodifiableMap(tokenArgument));
        // The true argument marks the field as optional, matching the nullable Boolean it holds;
        // the empty list means no conditions.
        $responseFields = new ResponseField[]{ ResponseField.forBoolean("setNotificationToken", "setNotificationToken",
                Collections.unmodifiableMap(arguments), true, Collections.emptyList()) };
    }

    public final Boolean setNotificationToken;

    public NotificationTokenMutation$Data(Boolean setNotificationToken) {
        this.setNotificationToken = setNotificationToken;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NotificationTokenMutation$Data) {
            NotificationTokenMutation$Data that = (NotificationTokenMutation$Data) obj;
            Boolean value = this.setNotificationToken;
            Boolean otherValue = that.setNotificationToken;
            // Null-safe: two null values count as equal, null and non-null do not.
            return value == null ? otherValue == null : value.equals(otherValue);
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            Boolean value = this.setNotificationToken;
            // A null value gives exactly 1000003.
            this.$hashCode = 1000003 ^ (value == null ? 0 : value.hashCode());
            // Threads racing here both compute the same value from the final field, so a repeated
            // computation is harmless.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            // For example, TRUE gives "Data{setNotificationToken=true}".
            this.$toString = "Data{setNotificationToken=" + this.setNotificationToken + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // Index 0 is the only entry in $responseFields.
            writer.writeBoolean($responseFields[0], this.setNotificationToken);
        };
    }
}
