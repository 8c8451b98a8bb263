/*
 * Root data of the project query, holding the single optional project object. It compares and
 * hashes that object by value with cached results, and marshals it as one nested object field
 * whose content is written by the project's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectAboutQuery$Data implements Operation.Data {
  public static final ResponseField[] $responseFields;
  public final ProjectAboutQuery$Project project;

  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  static {
    // The project field takes an argument bound to the operation variable project rather than a
    // literal value.
    Map<String, Object> arguments = new LinkedHashMap<>(1);
    Map<String, Object> projectVariable = new LinkedHashMap<>(2);
    projectVariable.put("kind", "Variable");
    projectVariable.put("variableName", "project");
    arguments.put("project", Collections.unmodifiableMap(projectVariable));
    $responseFields = new ResponseField[]{
            ResponseField.forObject("project", "project", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
    };
  }

  public ProjectAboutQuery$Data(ProjectAboutQuery$Project project) {
    // No null check: a missing project in the response is allowed and stored as null.
    this.project = project;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Data{"
              + "project=" + project + "}";
    }
    return $toString;
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProjectAboutQuery$Data) {
      ProjectAboutQuery$Data that = (ProjectAboutQuery$Data) o;
      return (this.project == null) ? (that.project == null) : this.project.equals(that.project);
    }
    return false;
  }
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With a null project, h ends as 1 * 1000003 ^ 0 = 1000003.
      h ^= (project == null) ? 0 : project.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      // A null project writes a null object instead of calling marshaller() on null.
      writer.writeObject($responseFields[0], project != null ? project.marshaller() : null);
    };
  }
}
