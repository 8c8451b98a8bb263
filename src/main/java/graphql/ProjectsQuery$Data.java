/*
 * Holds the root result of the projects query, a single non-null projects object. The static field
 * table declares that object field with section, page and sort arguments, each bound to the
 * operation variable of the same name, and marshaller writes projects back under that field.
 * equals, hashCode and toString depend on projects only, and the hash and string are cached after
 * first use.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectsQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
        // Each argument is a map with kind Variable and a variable name, so its value is taken
        // from the query variables; LinkedHashMap keeps the order section, page, sort.
        Map<String, Object> arguments = new LinkedHashMap<>(3);
        Map<String, Object> section = new LinkedHashMap<>(2);
        section.put("kind", "Variable");
        section.put("variableName", "section");
        arguments.put("section", Collections.unmodifiableMap(section));
        Map<String, Object> page = new LinkedHashMap<>(2);
        page.put("kind", "Variable");
        page.put("variableName", "page");
        arguments.put("page", Collections.unmodifiableMap(page));
        Map<String, Object> sort = new LinkedHashMap<>(2);
        sort.put("kind", "Variable");
        sort.put("variableName", "sort");
        arguments.put("sort", Collections.unmodifiableMap(sort));
        // The false optional flag marks projects as required, matching the null check in the
        // constructor.
        $responseFields = new ResponseField[]{ResponseField.forObject("projects", "projects", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
    }

    public final ProjectsQuery$Projects projects;

    /**
     * Cached string form, built on the first toString call; transient keeps it out of Java
     * serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because any int, including 0, can be a real hash; concurrent first
     * calls may both compute it, but they store the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public ProjectsQuery$Data(ProjectsQuery$Projects projects) {
        Utils.checkNotNull(projects, "projects == null");
        this.projects = projects;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsQuery$Data) {
            ProjectsQuery$Data that = (ProjectsQuery$Data) o;
            return this.projects.equals(that.projects);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Gives (1 * 1000003) ^ projects.hashCode(), the same seed-and-fold scheme Genre and
            // Name use for more fields.
            h *= 1000003;
            h ^= projects.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "Data{"
                    +
                    "projects=" + projects
                    + "}";
        }
        return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeObject($responseFields[0], projects != null ? projects.marshaller() : null);
        };
    }
}
