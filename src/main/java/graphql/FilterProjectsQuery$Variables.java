/*
 * Bundles the variables of the project filter query and mirrors them into an insertion-ordered map
 * keyed by the GraphQL variable names. section, page, langs and width always enter the map. roles,
 * sort and filter enter only when their Input is defined, so an undefined input is left out rather
 * than sent as null. valueMap exposes the map read-only, and marshaller hands this object to
 * Sort$1 with the argument 10.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.Pageable;
import type.Selector;
import type.Sort$1;

public final class FilterProjectsQuery$Variables extends Operation.Variables {
    public final Selector section;
    public final Pageable page;
    public final Input roles;
    public final List langs;
    public final int width;
    public final Input sort;
    public final Input filter;
    public final transient Map valueMap = (new LinkedHashMap());

    public FilterProjectsQuery$Variables(Selector section, Pageable page, Input roles, List langs, int width, Input sort, Input filter) {
        super();
        this.section = section;
        this.page = page;
        this.roles = roles;
        this.langs = langs;
        this.width = width;
        this.sort = sort;
        this.filter = filter;
        this.valueMap.put("section", section);
        this.valueMap.put("page", page);
        // roles, sort and filter must be non-null Input objects, because their defined flag is
        // read directly.
        if (roles.defined) {
            this.valueMap.put("roles", roles.value);
        }

        this.valueMap.put("langs", langs);
        this.valueMap.put("width", width);
        if (sort.defined) {
            this.valueMap.put("sort", sort.value);
        }

        if (filter.defined) {
            this.valueMap.put("filter", filter.value);
        }

    }

    public InputFieldMarshaller marshaller() {
        return new Sort$1(this, 10);
    }

    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
