/*
 * Root data of the filtered projects response, holding the one required projects object. The field
 * table gives projects four arguments, section, page, sort and filter, each a reference to the
 * operation variable of the same name. The marshaller writes projects through its own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public
 class FilterProjectsQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final FilterProjectsQuery$Projects projects;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        // Each argument value is a small map with kind set to Variable plus a variableName. Each
        // map is wrapped unmodifiable, so the shared static table cannot be changed through it.
        final ResponseField[] fields = new ResponseField[1];
        final Map arguments = new LinkedHashMap<>(4);
        final Map sectionArgument = new LinkedHashMap<>(2);
        sectionArgument.put("kind", "Variable");
        sectionArgument.put("variableName", "section");
        arguments.put("section", Collections.unmodifiableMap(sectionArgument));
        final Map pageArgument = new LinkedHashMap<>(2);
        pageArgument.put("kind", "Variable");
        pageArgument.put("variableName", "page");
        arguments.put("page", Collections.unmodifiableMap(pageArgument));
        final Map sortArgument = new LinkedHashMap<>(2);
        sortArgument.put("kind", "Variable");
        sortArgument.put("variableName", "sort");
        arguments.put("sort", Collections.unmodifiableMap(sortArgument));
        final Map filterArgument = new LinkedHashMap<>(2);
        filterArgument.put("kind", "Variable");
        filterArgument.put("variableName", "filter");
        arguments.put("filter", Collections.unmodifiableMap(filterArgument));
        // The false optional flag marks projects as required, and the constructor's null check
        // enforces it.
        fields[0] = ResponseField.forObject("projects", "projects", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
        $responseFields = fields;
    }
    
    public FilterProjectsQuery$Data(final FilterProjectsQuery$Projects projects) {
        super();
        Utils.checkNotNull(projects, "projects == null");
        this.projects = projects;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Data) {
            // Equality depends only on projects, so two Data objects with equal projects are
            // equal.
            return projects.equals(((FilterProjectsQuery$Data)o).projects);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // For example, if projects.hashCode() is 0 the result is 0xf4243, which is 1000003. No
            // multiply follows because there is only one field.
            $hashCode = (projects.hashCode() ^ 0xF4243);
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Data{projects=").append(projects).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // projects is non-null by construction, so its marshaller is called without a check.
            writer.writeObject($responseFields[0], this.projects.marshaller());
        };
    }
}
