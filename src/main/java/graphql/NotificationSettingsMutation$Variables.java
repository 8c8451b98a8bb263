package graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import io.grpc.internal.GrpcUtil$5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.MultiStrategyAdapter;

public final class NotificationSettingsMutation$Variables extends GrpcUtil$5 {
    public final boolean updates;
    public final boolean replies;
    public final transient Map valueMap = (new LinkedHashMap());

    public NotificationSettingsMutation$Variables(boolean updates, boolean replies) {
        super(11);
        this.updates = updates;
        this.replies = replies;
        this.valueMap.put("updates", updates);
        this.valueMap.put("replies", replies);
    }

    public InputFieldMarshaller marshaller() {
        return new MultiStrategyAdapter(this, 11);
    }

    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
