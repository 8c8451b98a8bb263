/*
 * Builds one of seven response objects from a ResponseReader. The kind is fixed by classId when
 * the mapper is constructed. The constructor stores two helper mappers chosen for that kind. map
 * then switches on the same classId and reads plain and nested fields by index from the target
 * type's $responseFields. For every kind except 0 and 3, it finishes by handing the same reader to
 * updateSummaryFieldMapper to build the fragments object. Any classId outside 0 to 5 falls into
 * the default branch, so it behaves like 6.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.time.LocalDateTime;

import type.Sort$1;

/**
 * Mapper of the update contents and of the comments with fragments; classId selects the result type:
 * 0 AllUpdatesQuery Content, 1 CommentRepliesQuery Comment, 2 EditCommentMutation EditComment, 3 ProjectsListsQuery Content,
 * 4 SubmitCommentMutation CreateComment, 5 TopicChangeSubscription Comment, 6 VolumeCommentsQuery Content.
 */
public final class AllUpdatesQuery$Content$Mapper implements ResponseFieldMapper {
   /**
    * Final and set once, so map always takes the branch that matches the helpers the constructor
    * picked.
    */
   public final int classId;
   public final Object volumeFieldMapper;
   /**
    * Typed Object because each branch stores a different mapper class, so callers cast it to
    * ResponseFieldMapper before use, as map does.
    */
   public final Object updateSummaryFieldMapper;

   public AllUpdatesQuery$Content$Mapper(int classId) {
      this.classId = classId;
      // Every branch must assign both final fields for Java's definite-assignment rule. The
      // default branch covers 6 and any other value, so classId 9, for example, gets the same
      // helpers as 6.
      switch(classId) {
      case 0:
         this.volumeFieldMapper = new ProjectsQuery$Content$Mapper(1);
         this.updateSummaryFieldMapper = new FavoritesQuery$Name$Mapper(7);
         break;
      case 1:
         this.volumeFieldMapper = new CommentFragment$Mapper(10);
         this.updateSummaryFieldMapper = new CommentRepliesQuery$Comment$Fragments$Mapper();
         break;
      case 2:
         this.volumeFieldMapper = new FavoritesQuery$Name$Mapper(12);
         this.updateSummaryFieldMapper = new EditCommentMutation$EditComment$Fragments$Mapper();
         break;
      case 3:
         this.volumeFieldMapper = new ProjectsQuery$Name$Mapper(12);
         this.updateSummaryFieldMapper = new ProjectsQuery$Name$Mapper(11);
         break;
      case 4:
         this.volumeFieldMapper = new ProjectsQuery$Name$Mapper(19);
         this.updateSummaryFieldMapper = new SubmitCommentMutation$CreateComment$Fragments$Mapper();
         break;
      case 5:
         this.volumeFieldMapper = new ProjectsQuery$Name$Mapper(20);
         this.updateSummaryFieldMapper = new TopicChangeSubscription$Comment$Fragments$Mapper();
         break;
      default:
         this.volumeFieldMapper = new UserQuery$Data$Mapper(26);
         this.updateSummaryFieldMapper = new VolumeCommentsQuery$Content$Fragments$Mapper();
         break;
      }
   }

   /**
    * Each branch passes reader calls as constructor arguments in $responseFields index order, and
    * Java evaluates them left to right. A required field that comes back null fails either at
    * intValue() or at the target constructor's null check.
    */
   public Object map(ResponseReader reader) {
      ResponseField[] fields;
      switch(this.classId) {
      case 0:
         fields = AllUpdatesQuery$Content.$responseFields;
         // The ints are unboxed with intValue(), so a null from the reader throws
         // NullPointerException. showTime is cast to LocalDateTime, so the scalar adapter for that
         // custom type must produce one. volume and updateSummary are optional and read through
         // callback objects.
         return new AllUpdatesQuery$Content(reader.readString(fields[0]), reader.readInt(fields[1]).intValue(), reader.readInt(fields[2]).intValue(), (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)fields[3]), (AllUpdatesQuery$Volume)reader.readObject(fields[4], new Sort$1(this, 28)), reader.readList(fields[5], new Sort$1(this, 16)));
      case 1:
         fields = CommentRepliesQuery$Comment.$responseFields;
         // Fragments are read last, from the same reader, so the fragment mapper sees the same
         // response object as the two plain fields before it.
         return new CommentRepliesQuery$Comment(reader.readString(fields[0]), (CommentRepliesQuery$Replies)reader.readObject(fields[1], new Sort$1(this, 28)), (CommentRepliesQuery$Comment$Fragments)((ResponseFieldMapper)this.updateSummaryFieldMapper).map(reader));
      case 2:
         fields = EditCommentMutation$EditComment.$responseFields;
         return new EditCommentMutation$EditComment(reader.readString(fields[0]), (EditCommentMutation$Replies)reader.readObject(fields[1], new FavoritesQuery$Data$1(this, 4)), (EditCommentMutation$EditComment$Fragments)((ResponseFieldMapper)this.updateSummaryFieldMapper).map(reader));
      case 3:
         fields = ProjectsListsQuery$Content.$responseFields;
         // Kind 3 has no fragments step: all five fields, two of them lists, are read directly.
         return new ProjectsListsQuery$Content(reader.readString(fields[0]), reader.readInt(fields[1]).intValue(), reader.readString(fields[2]), reader.readList(fields[3], new RateMutation$Data$1(this, 7)), reader.readList(fields[4], new MultiReader(this, 18)));
      case 4:
         fields = SubmitCommentMutation$CreateComment.$responseFields;
         return new SubmitCommentMutation$CreateComment(reader.readString(fields[0]), (SubmitCommentMutation$Replies)reader.readObject(fields[1], new FragmentReaderCallback(this, 7)), (SubmitCommentMutation$CreateComment$Fragments)((ResponseFieldMapper)this.updateSummaryFieldMapper).map(reader));
      case 5:
         fields = TopicChangeSubscription$Comment.$responseFields;
         return new TopicChangeSubscription$Comment(reader.readString(fields[0]), (TopicChangeSubscription$Replies)reader.readObject(fields[1], new FragmentReaderCallback(this, 7)), (TopicChangeSubscription$Comment$Fragments)((ResponseFieldMapper)this.updateSummaryFieldMapper).map(reader));
      default:
         fields = VolumeCommentsQuery$Content.$responseFields;
         // Reached for classId 6 and for any value the cases above do not match.
         return new VolumeCommentsQuery$Content(reader.readString(fields[0]), (VolumeCommentsQuery$Replies)reader.readObject(fields[1], new Sort$1(this, 28)), (VolumeCommentsQuery$Content$Fragments)((ResponseFieldMapper)this.updateSummaryFieldMapper).map(reader));
      }
   }
}
