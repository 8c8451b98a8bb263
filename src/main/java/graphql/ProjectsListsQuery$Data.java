/*
 * Root response data of the project-list query, holding the optional projectList object. Its
 * single field descriptor passes three arguments, each bound to an operation variable.
 * marshaller() delegates to the ProjectList's own marshaller, so writing the whole response walks
 * ProjectList, Projects, Content, Title and Cover in turn. equals, hashCode and toString accept a
 * null projectList, and the last two cache their first result.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;


import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectsListsQuery$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
        ResponseField[] fields = new ResponseField[1];
        // LinkedHashMap keeps the arguments in insertion order: section, page, list. Each value is
        // an unmodifiable map of kind Variable and variableName, so at request time the argument
        // is filled from the operation variable of that name rather than from a literal.
        Map arguments = new LinkedHashMap<>(3);
        Map sectionVariable = new LinkedHashMap<>(2);
        sectionVariable.put("kind", "Variable");
        sectionVariable.put("variableName", "section");
        arguments.put("section", Collections.unmodifiableMap(sectionVariable));
        Map pageVariable = new LinkedHashMap<>(2);
        pageVariable.put("kind", "Variable");
        pageVariable.put("variableName", "page");
        arguments.put("page", Collections.unmodifiableMap(pageVariable));
        Map listVariable = new LinkedHashMap<>(2);
        listVariable.put("kind", "Variable");
        listVariable.put("variableName", "list");
        arguments.put("list", Collections.unmodifiableMap(listVariable));
        fields[0] = ResponseField.forObject("projectList", "projectList", Collections.unmodifiableMap(arguments), true,
                Collections.<ResponseField.Condition>emptyList());
        $responseFields = fields;
    }

    public final ProjectsListsQuery$ProjectList projectList;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProjectsListsQuery$Data(ProjectsListsQuery$ProjectList projectList) {
        this.projectList = projectList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Data) {
            ProjectsListsQuery$Data that = (ProjectsListsQuery$Data) o;
            return (this.projectList == null ? that.projectList == null : this.projectList.equals(that.projectList));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With a null projectList, h is 1 times 1000003, XOR 0, giving 1000003. Otherwise the
            // ProjectList's hash is XOR-ed into 1000003.
            h ^= (projectList == null) ? 0 : projectList.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Data{")
                    .append("projectList=").append(this.projectList)
                    .append("}")
                    .toString();
        }
        return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null projectList is written as null instead of calling a marshaller on it. A
            // non-null one writes its own fields through the nested writer.
            writer.writeObject($responseFields[0], projectList != null ? projectList.marshaller() : null);
        };
    }
}
