/*
 * Holds the setNotificationSettings result: a required __typename and two nullable Boolean flags,
 * notifyReply and notifyUpdate. The constructor rejects only a null __typename, so either flag may
 * be absent. equals, hashCode and toString handle the null flags explicitly and cache the hash and
 * text in volatile fields. marshaller writes the three fields in the order of $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class NotificationSettingsMutation$SetNotificationSettings {
    /**
     * Index 0 is non-optional; indexes 1 and 2 are optional booleans, matching the boxed Boolean
     * fields.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("notifyReply", "notifyReply", null, true, Collections.emptyList()),
            ResponseField.forBoolean("notifyUpdate", "notifyUpdate", null, true, Collections.emptyList())
    };

    public final String __typename;
    public final Boolean notifyReply;
    public final Boolean notifyUpdate;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public NotificationSettingsMutation$SetNotificationSettings(String __typename, Boolean notifyReply, Boolean notifyUpdate) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.notifyReply = notifyReply;
        this.notifyUpdate = notifyUpdate;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder $result = new StringBuilder();
            $result.append("SetNotificationSettings{");

            $result.append("__typename=");
            $result.append(__typename + ", ");

            $result.append("notifyReply=");
            // String concatenation turns a null flag into the text null, so toString never throws
            // on an absent flag.
            $result.append(notifyReply + ", ");

            $result.append("notifyUpdate=");
            $toString = $result.append(notifyUpdate).append("}").toString();
        }

        return $toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof NotificationSettingsMutation$SetNotificationSettings) {
                NotificationSettingsMutation$SetNotificationSettings that = (NotificationSettingsMutation$SetNotificationSettings) o;
                if (__typename.equals(that.__typename)) {
                    // Each flag counts null against null as equal and null against non-null as
                    // unequal. For example, with this.notifyReply null and that.notifyReply TRUE,
                    // the inner return is skipped and control falls through to false; when both
                    // are null, the comparison moves on to notifyUpdate.
                    if (notifyReply == null) {
                        if (that.notifyReply == null) {
                            return notifyUpdate == null ? that.notifyUpdate == null : notifyUpdate.equals(that.notifyUpdate);
                        }
                    } else {
                        if (notifyReply.equals(that.notifyReply)) {
                            return notifyUpdate == null ? that.notifyUpdate == null : notifyUpdate.equals(that.notifyUpdate);
                        }
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // A null flag adds 0, while Boolean.hashCode gives 1231 for true and 1237 for false,
            // so absent, true and false each hash differently.
            h ^= notifyReply == null ? 0 : notifyReply.hashCode();
            h *= 1000003;
            h ^= notifyUpdate == null ? 0 : notifyUpdate.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }

        return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeBoolean($responseFields[1], this.notifyReply);
            writer.writeBoolean($responseFields[2], this.notifyUpdate);
        };
    }
}
