package graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import io.grpc.internal.GrpcUtil$5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.MultiStrategyAdapter;

public final class DeleteCommentMutation$Variables extends GrpcUtil$5 {
    public final int commentId;
    public final transient Map valueMap;

    public DeleteCommentMutation$Variables(final int commentId) {
        super(11);
        this.valueMap = new LinkedHashMap();
        this.commentId = commentId;
        this.valueMap.put("commentId", commentId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new MultiStrategyAdapter(this, 6);
    }

    @Override
    public Map valueMap() {
        return Collections.unmodifiableMap(this.valueMap);
    }
}
