package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import io.grpc.internal.GrpcUtil$5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.MultiStrategyAdapter;
import type.Selector;

public final class CommentRepliesQuery$Variables extends GrpcUtil$5
{
    public final Selector comment;
    public final boolean commentLoaded;
    public final Input replies;
	public final Input sort;
    public final transient Map valueMap;
    
    public CommentRepliesQuery$Variables(final Selector comment, final Input replies, final Input sort, final boolean commentLoaded) {
        super(11);
        this.valueMap = new LinkedHashMap();
        this.comment = comment;
        this.replies = replies;
        this.sort = sort;
        this.commentLoaded = commentLoaded;
        this.valueMap.put("comment", comment);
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
        return new MultiStrategyAdapter(this, 5);
    }
    
    @Override
    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
