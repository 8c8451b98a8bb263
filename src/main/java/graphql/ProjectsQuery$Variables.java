/*
 * Collects the query's variables into an insertion-ordered map for Apollo, leaving out optional
 * inputs that were never defined. valueMap() exposes that map read-only, and marshaller() returns
 * a Sort$1 built around this instance. The Sort$1 id depends on classId.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.Sort$1;
import type.Pageable;
import type.Selector;

public final class ProjectsQuery$Variables extends Operation.Variables {
    // Selects which marshaller variant this instance produces.
    public final int classId;
    public final Pageable page;
    public final Input roles;
    public final Input sort;
    public final List langs;
    public final int width;
    public final Selector section;
    /**
     * The LinkedHashMap keeps entry order section, page, roles, langs, width, sort, with roles and
     * sort present only when defined. It is transient, so it is not serialized with the object.
     */
    public final transient Map valueMap;

    public ProjectsQuery$Variables(Selector section, Pageable page, Input roles, List langs, int width, Input sort, int classId) {
        this.classId = classId;
        this.valueMap = new LinkedHashMap<>();
        this.section = section;
        this.page = page;
        this.roles = roles;
        this.langs = langs;
        this.width = width;
        this.sort = sort;
        valueMap.put("section", section);
        valueMap.put("page", page);
        // An undefined Input leaves its key out of the map entirely, while a defined Input with a
        // null value puts the key in with null. roles and sort must not themselves be null, or
        // these checks throw NullPointerException.
        if (roles.defined) {
            this.valueMap.put("roles", roles.value);
        }
        valueMap.put("langs", langs);
        // The int width is boxed to an Integer in the map.
        valueMap.put("width", width);
        if (sort.defined) {
            this.valueMap.put("sort", sort.value);
        }
    }

    @Override
    public Map valueMap() {
        // Both branches return an unmodifiable view of the same map, so callers cannot change it
        // but do see the live entries.
        switch (classId) {
            case 0:
                return Collections.unmodifiableMap(valueMap);
            default:
                return Collections.unmodifiableMap(valueMap);
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // classId 0 builds Sort$1 with id 17, and every other value uses id 9; the Sort$1 keeps a
        // reference back to these variables.
        switch (classId) {
            case 0:
                return new Sort$1(this, 17);
            default:
                return new Sort$1(this, 9);
        }
    }
}
