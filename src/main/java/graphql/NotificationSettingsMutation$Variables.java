/*
 * Carries the two required boolean variables of the notification settings mutation and copies
 * them, boxed, into an insertion-ordered map under the names updates and replies, which are the
 * names the query document declares. valueMap returns a read-only view of that map, and marshaller
 * passes this object with the argument 11 to Sort$1.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Sort$1;

public final class NotificationSettingsMutation$Variables extends Operation.Variables {
    public final boolean updates;
    public final boolean replies;
    public final transient Map valueMap = (new LinkedHashMap());

    public NotificationSettingsMutation$Variables(boolean updates, boolean replies) {
        super();
        this.updates = updates;
        this.replies = replies;
        this.valueMap.put("updates", updates);
        this.valueMap.put("replies", replies);
    }

    public InputFieldMarshaller marshaller() {
        return new Sort$1(this, 11);
    }

    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
