/*
 * Holds the root data of the notification settings mutation response: one nullable
 * setNotificationSettings object. The static block builds the field descriptor together with the
 * arguments of the settings input, recording which operation variables feed notifyUpdate and
 * notifyReply. equals, hashCode and toString treat a null child as a value of its own. marshaller
 * writes the child through the child's own marshaller, or writes null when the child is absent.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class NotificationSettingsMutation$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
        // Argument tree: settings maps notifyUpdate to a variable reference named updates and
        // notifyReply to one named replies. Each reference is a map with kind Variable and a
        // variableName, and every level is wrapped unmodifiable before use.
        Map<String, Object> setNotificationSettingsArgs = new LinkedHashMap<>(1);
        Map<String, Object> settingsArgs = new LinkedHashMap<>(2);
        Map<String, Object> notifyUpdateArgs = new LinkedHashMap<>(2);
        notifyUpdateArgs.put("kind", "Variable");
        notifyUpdateArgs.put("variableName", "updates");
        settingsArgs.put("notifyUpdate", Collections.unmodifiableMap(notifyUpdateArgs));
        Map<String, Object> notifyReplyArgs = new LinkedHashMap<>(2);
        notifyReplyArgs.put("kind", "Variable");
        notifyReplyArgs.put("variableName", "replies");
        settingsArgs.put("notifyReply", Collections.unmodifiableMap(notifyReplyArgs));
        setNotificationSettingsArgs.put("settings", Collections.unmodifiableMap(settingsArgs));

        // Optional object field (fourth argument true), so the constructor accepts a null child.
        $responseFields = new ResponseField[]{ResponseField.forObject("setNotificationSettings", "setNotificationSettings", Collections.unmodifiableMap(setNotificationSettingsArgs), true, Collections.emptyList())};
    }

    public final NotificationSettingsMutation$SetNotificationSettings setNotificationSettings;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public NotificationSettingsMutation$Data(NotificationSettingsMutation$SetNotificationSettings setNotificationSettings) {
        this.setNotificationSettings = setNotificationSettings;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("Data{");

            $result.append("setNotificationSettings=");
            $toString = $result.append(setNotificationSettings).append("}").toString();
        }

        return $toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof NotificationSettingsMutation$Data) {
                NotificationSettingsMutation$Data that = (NotificationSettingsMutation$Data) o;
                if (setNotificationSettings == null) {
                    return that.setNotificationSettings == null;
                } else return setNotificationSettings.equals(that.setNotificationSettings);
            }

            return false;
        }
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With no child the result is 1 * 1000003 ^ 0 = 1000003.
            h ^= setNotificationSettings == null ? 0 : setNotificationSettings.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }

        return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // The null check avoids calling marshaller() on an absent child; null is passed to
            // writeObject instead.
            writer.writeObject($responseFields[0], this.setNotificationSettings != null ? this.setNotificationSettings.marshaller() : null);
        };
    }
}
