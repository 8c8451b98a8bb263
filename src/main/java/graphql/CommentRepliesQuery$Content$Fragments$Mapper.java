/*
 * Maps one reply's Fragments by reading its CommentFragment under __typename. The read has no
 * conditions, so the fragment is expected on every reply, unlike the conditional read done for the
 * parent comment.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Collections;

import type.Sort$1;

public final class CommentRepliesQuery$Content$Fragments$Mapper implements ResponseFieldMapper {
   public final CommentFragment$Mapper commentFragmentFieldMapper = new CommentFragment$Mapper(0);
   public static final ResponseField[] $responseFields;

   static {
      // An empty condition list makes the read unconditional.
      ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
      $responseFields = fields;
   }

   @Override
   public CommentRepliesQuery$Content$Fragments map(ResponseReader reader) {
      // Sort$1 with this mapper and 29 does the actual fragment read.
      return new CommentRepliesQuery$Content$Fragments((CommentFragment)reader.readFragment($responseFields[0], new Sort$1(this, 29)));
   }
}
