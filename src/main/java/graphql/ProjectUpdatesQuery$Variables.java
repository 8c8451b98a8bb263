package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import io.grpc.internal.GrpcUtil$5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.MultiStrategyAdapter;
import type.NotificationServiceType;
import type.Selector;

public final class ProjectUpdatesQuery$Variables extends GrpcUtil$5 {
    public final transient Map valueMap;
    public final Object page;
    public final Object project;
    // 0: project updates variables, 1: notification service variables
    public final int classId;

    public ProjectUpdatesQuery$Variables(Selector project, Input input) {
        super(11);
        this.classId = 0;
        this.valueMap = new LinkedHashMap();
        this.project = project;
        this.page = input;
        valueMap.put("project", project);
        if (input.defined) {
            valueMap.put("page", input.value);
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        switch (classId) {
            case 0:
                return new MultiStrategyAdapter(this, 15);
            default:
                return new MultiStrategyAdapter(this, 12);
        }
    }

    @Override
    public Map valueMap() {
        switch (classId) {
            case 0:
                return Collections.unmodifiableMap(valueMap);
            default:
                return Collections.unmodifiableMap(valueMap);
        }
    }

    public ProjectUpdatesQuery$Variables(NotificationServiceType notificationServiceType, String token) {
        super(11);
        this.classId = 1;
        this.valueMap = new LinkedHashMap();
        this.project = notificationServiceType;
        this.page = token;
        valueMap.put("service", notificationServiceType);
        valueMap.put("token", token);
    }
}
