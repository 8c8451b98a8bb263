/*
 * Holds the root data of the notification settings query: one nullable notificationSettings
 * object, described by a single optional object field with no arguments. equals, hashCode and
 * toString treat an absent child as a value of its own and cache the hash and text in volatile
 * fields. marshaller writes the child through the child's own marshaller, or writes null when it
 * is absent.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;

public class NotificationSettingsQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {ResponseField.forObject("notificationSettings", "notificationSettings", null, true, Collections.emptyList())};

    public final NotificationSettingsQuery$NotificationSettings notificationSettings;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public NotificationSettingsQuery$Data(NotificationSettingsQuery$NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("Data{");

            $result.append("notificationSettings=");
            $toString = $result.append(notificationSettings).append("}").toString();
        }

        return $toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof NotificationSettingsQuery$Data) {
                NotificationSettingsQuery$Data that = (NotificationSettingsQuery$Data) o;
                // Two Data objects with null children are equal, and a null child never equals a
                // present one.
                if (notificationSettings == null) {
                    return that.notificationSettings == null;
                } else return notificationSettings.equals(that.notificationSettings);
            }

            return false;
        }
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With no child the hash is 1000003, which is the first multiplication XORed with 0.
            h ^= this.notificationSettings == null ? 0 : notificationSettings.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }

        return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // Guarding against null avoids calling marshaller() on an absent child.
            writer.writeObject($responseFields[0], this.notificationSettings != null ? this.notificationSettings.marshaller() : null);
        };
    }
}
