/*
 * Holds operation variables in one of two shapes chosen by constructor: a project selector plus
 * page input (classId 0), or a notification service type plus token (classId 1). Each constructor
 * fills valueMap in insertion order under its own variable names. marshaller picks an input writer
 * by classId, and valueMap returns a read-only view of the map.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Sort$1;
import type.NotificationServiceType;
import type.Selector;

public final class ProjectUpdatesQuery$Variables extends Operation.Variables {
    public final transient Map valueMap;
    public final Object page;
    public final Object project;
    // 0: project updates variables, 1: notification service variables
    public final int classId;

    public ProjectUpdatesQuery$Variables(Selector project, Input input) {
        this.classId = 0;
        this.valueMap = new LinkedHashMap();
        this.project = project;
        this.page = input;
        valueMap.put("project", project);
        // page is put in the map only when the Input was explicitly defined, so an undefined page
        // is left out entirely instead of appearing with a null value.
        if (input.defined) {
            valueMap.put("page", input.value);
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        switch (classId) {
            case 0:
                return new Sort$1(this, 15);
            default:
                return new Sort$1(this, 12);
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
        // The project and page fields are reused in this shape to hold the service type and the
        // token.
        this.classId = 1;
        this.valueMap = new LinkedHashMap();
        this.project = notificationServiceType;
        this.page = token;
        valueMap.put("service", notificationServiceType);
        valueMap.put("token", token);
    }
}
