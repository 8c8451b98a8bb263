/*
 * Collects the comment-replies query's variables into an insertion-ordered map: comment first,
 * then replies and sort only when their Input is defined, then commentLoaded. valueMap() hands out
 * a read-only view of that map, and marshaller() returns a new Sort$1 over this instance on every
 * call.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Selector;
import type.Sort$1;

public final class CommentRepliesQuery$Variables extends Operation.Variables
{
    public final Selector comment;
    public final boolean commentLoaded;
    public final Input replies;
	public final Input sort;
    public final transient Map valueMap;
    
    public CommentRepliesQuery$Variables(final Selector comment, final Input replies, final Input sort, final boolean commentLoaded) {
        super();
        this.valueMap = new LinkedHashMap();
        this.comment = comment;
        this.replies = replies;
        this.sort = sort;
        this.commentLoaded = commentLoaded;
        this.valueMap.put("comment", comment);
        // An undefined Input is left out of the map entirely, while a defined Input with a null
        // value is stored as a null entry; replies and sort themselves must not be null.
        if (replies.defined) {
            this.valueMap.put("replies", replies.value);
        }
		if (sort.defined) {
			this.valueMap.put("sort", sort.value);
		}
        this.valueMap.put("commentLoaded", commentLoaded);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        return new Sort$1(this, 5);
    }
    
    @Override
    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
