/*
 * Turns the response reader's comment fragment data into a Fragments holder. map reads the single
 * fragment field at $responseFields[0] through a callback object and wraps the CommentFragment it
 * returns.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Collections;

public final class TopicChangeSubscription$Comment$Fragments$Mapper implements ResponseFieldMapper {
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
    public final CommentFragment$Mapper commentFragmentFieldMapper = new CommentFragment$Mapper(0);

    @Override
    public TopicChangeSubscription$Comment$Fragments map(ResponseReader reader) {
        // The read result is cast to CommentFragment. If it comes back null, the Fragments
        // constructor throws, so a comment without its fragment data fails here.
        Object readFragment = reader.readFragment($responseFields[0], new UserQuery$Data$1(this, 5));
        return new TopicChangeSubscription$Comment$Fragments((CommentFragment) readFragment);
    }
}
