/*
 * Holds the single input of several operations, with classId choosing the variable name and the
 * input marshaller. The constructor records the input and puts its value in an ordered map only
 * when the Input is defined, so an undefined Input leaves the map empty and omits the variable.
 * classId 3 stores under "base"; every other id stores under "project". The marshaller and the
 * read-only valueMap view both work from this same map, and neither changes it.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Sort$1;

public final class UnRateMutation$Variables extends Operation.Variables {
    /**
     * Transient and filled only in the constructor; the map itself stays mutable, and only the
     * view from valueMap is read-only.
     */
    public final transient Map valueMap;
    /**
     * Must be non-null: the constructor reads its defined flag directly, and the shown callers
     * check this before constructing.
     */
    public final Input project;
    /**
     * Selects both the key used in the constructor and the code passed to Sort$1 in marshaller.
     */
    public final int classId;

    public UnRateMutation$Variables(Input project, int classId) {

        this.classId = classId;
        Map map;

        // Each variant stores the input under the variable name of its operation
        switch (classId) {
            case 0:
                map = this.valueMap = new LinkedHashMap();
                this.project = project;
                // A defined Input adds its value even when that value is null, since LinkedHashMap
                // accepts null values.
                if (this.project.defined) {
                    map.put("project", project.value);
                }
                break;
            case 1:
                map = this.valueMap = new LinkedHashMap();
                this.project = project;
                if (this.project.defined) {
                    map.put("project", project.value);
                }
                break;
            case 2:
                map = this.valueMap = new LinkedHashMap();
                this.project = project;
                if (this.project.defined) {
                    map.put("project", project.value);
                }
                break;
            case 3:
                map = this.valueMap = new LinkedHashMap();
                this.project = project;
                if (this.project.defined) {
                    // This key matches the $base variable of the avatar mutation document.
                    map.put("base", project.value);
                }
                break;
            default:
                map = this.valueMap = new LinkedHashMap();
                this.project = project;
                if (this.project.defined) {
                    map.put("project", project.value);
                }
                break;
        }
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller inputFieldMarshaller = null;
        // Ids 0, 1 and 2 get codes 22, 8 and 21; any other id, including 3, gets 23.
        switch (this.classId) {
            case 0:
                inputFieldMarshaller = new Sort$1(this, 22);
                break;
            case 1:
                inputFieldMarshaller = new Sort$1(this, 8);
                break;
            case 2:
                inputFieldMarshaller = new Sort$1(this, 21);
                break;
            default:
                inputFieldMarshaller = new Sort$1(this, 23);
                break;
        }
        return inputFieldMarshaller;
    }

    @Override
    public Map valueMap() {
        Map map = null;
        switch (this.classId) {
            case 0:
                // Every branch returns the same kind of unmodifiable view, so callers see later
                // changes to the map but cannot make them.
                map = Collections.unmodifiableMap(this.valueMap);
                break;
            case 1:
                map = Collections.unmodifiableMap(this.valueMap);
                break;
            case 2:
                map = Collections.unmodifiableMap(this.valueMap);
                break;
            default:
                map = Collections.unmodifiableMap(this.valueMap);
                break;
        }
        return map;
    }
}
