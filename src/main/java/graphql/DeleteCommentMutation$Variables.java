/*
 * Wraps the delete-comment mutation's one required variable. commentId is stored both as a field
 * and, autoboxed to Integer, under the key commentId in the map that valueMap() exposes read-only;
 * marshaller() returns a fresh Sort$1 over this instance.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Sort$1;

public final class DeleteCommentMutation$Variables extends Operation.Variables {
    public final int commentId;
    public final transient Map valueMap;

    public DeleteCommentMutation$Variables(final int commentId) {
        super();
        this.valueMap = new LinkedHashMap();
        this.commentId = commentId;
        this.valueMap.put("commentId", commentId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new Sort$1(this, 6);
    }

    @Override
    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
