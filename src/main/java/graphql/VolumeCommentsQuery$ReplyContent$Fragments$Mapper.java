/*
 * Reads the commentFragment selection of a reply entry from a response and wraps it in a
 * ReplyContent Fragments object. The fragment is read through ResponseReader.readFragment, using a
 * reader object built around this mapper.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Collections;

public final class VolumeCommentsQuery$ReplyContent$Fragments$Mapper implements ResponseFieldMapper {
  public static final ResponseField[] $responseFields = {
    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
  };

  public final CommentFragment$Mapper commentFragmentFieldMapper = new CommentFragment$Mapper(0);


  @Override
  public VolumeCommentsQuery$ReplyContent$Fragments map(ResponseReader reader) {
    ResponseField field_ = $responseFields[0];
    // The shared reader class delegates to commentFragmentFieldMapper.
    CommentFragment commentFragment_ = (CommentFragment) reader.readFragment(field_,
        new UserQuery$Data$1(this, 20));
    // The Fragments constructor rejects a null fragment, so a read that yields null fails here
    // instead of producing an empty wrapper.
    return new VolumeCommentsQuery$ReplyContent$Fragments(commentFragment_);
  }

}
