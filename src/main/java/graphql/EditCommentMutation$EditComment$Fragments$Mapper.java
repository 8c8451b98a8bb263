/*
 * Reads the fragment part of an edited comment by asking the ResponseReader for the fragment keyed
 * on __typename. It passes a FavoritesQuery$Genre$1 callback built over this mapper, casts the
 * result to CommentFragment and wraps it in EditCommentMutation$EditComment$Fragments.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Collections;

public final class EditCommentMutation$EditComment$Fragments$Mapper implements ResponseFieldMapper {
    public static final ResponseField[] $responseFields;
    public final CommentFragment$Mapper commentFragmentFieldMapper;

    static {
        $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
    }

    public EditCommentMutation$EditComment$Fragments$Mapper() {
        this.commentFragmentFieldMapper = new CommentFragment$Mapper(0);
    }

    @Override
    public EditCommentMutation$EditComment$Fragments map(final ResponseReader realResponseReader) {
        // A null fragment result fails the Fragments constructor's not-null check, and a result of
        // another type fails the cast.
        return new EditCommentMutation$EditComment$Fragments((CommentFragment) realResponseReader.readFragment($responseFields[0], new FavoritesQuery$Genre$1(this, 4)));
    }
}
