/*
 * Builds SubmitCommentMutation$CreateComment$Fragments by reading the CommentFragment part of a
 * created comment out of the response.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Collections;

public final class SubmitCommentMutation$CreateComment$Fragments$Mapper implements ResponseFieldMapper {
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
    /**
     * Built once per mapper, with selector 0.
     */
    public final CommentFragment$Mapper commentFragmentFieldMapper = new CommentFragment$Mapper(0);

    @Override
    public SubmitCommentMutation$CreateComment$Fragments map(ResponseReader reader) {
        // The callback receives this mapper and selector 4; its result is cast to CommentFragment,
        // and the constructor rejects null.
        return new SubmitCommentMutation$CreateComment$Fragments((CommentFragment) reader.readFragment($responseFields[0], new FragmentReaderCallback(this, 4)));
    }
}
