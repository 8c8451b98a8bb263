/*
 * Maps the response into a comment's Fragments by reading a single fragment field under
 * __typename. The read carries a condition tied to the commentLoaded variable, so the fragment may
 * be absent and Fragments then holds null.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment;
import fragment.CommentFragment$Mapper;

import java.util.Arrays;

public final class CommentRepliesQuery$Comment$Fragments$Mapper implements ResponseFieldMapper {
   /**
    * Kept for the read callback, which receives this mapper.
    */
   public final CommentFragment$Mapper commentFragmentFieldMapper = new CommentFragment$Mapper(0);
   public static final ResponseField[] $responseFields;

   static {
      ResponseField[] fields = new ResponseField[1];
      ResponseField.Condition[] conditions = new ResponseField.Condition[1];
      // Inverted condition, matching @skip(if: $commentLoaded) in the query: the fragment is read
      // only when commentLoaded is false.
      conditions[0] = new ResponseField.BooleanCondition("commentLoaded", true);
      fields[0] = ResponseField.forFragment("__typename", "__typename", Arrays.asList(conditions));
      $responseFields = fields;
   }

   @Override
   public CommentRepliesQuery$Comment$Fragments map(ResponseReader reader) {
      return new CommentRepliesQuery$Comment$Fragments((CommentFragment)reader.readFragment($responseFields[0], new FavoritesQuery$Title$1(this, 2)));
   }
}
