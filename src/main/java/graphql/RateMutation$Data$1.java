/*
 * Adapts one owner object to Apollo's object-reader, list-reader and list-writer callbacks, with
 * the int kind choosing which owner class and which of its fields each callback uses. Object reads
 * cast the owner, or the enclosing instance reached through its this$0 field, and hand the reader
 * to one of its field mappers. List reads wrap each item in a MultiReader tagged 17, and list
 * writes stream a string list from the variables object behind a Sort$1 owner. The owner's runtime
 * class must match what the kind expects, or the cast throws ClassCastException.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import type.Sort$1;

public class RateMutation$Data$1 implements ResponseReader.ObjectReader, InputFieldWriter.ListWriter, ResponseReader.ListReader {
   /**
    * Object the callbacks read from; the class it must have depends on kind.
    */
   public final Object owner;
   public final int kind;

   public RateMutation$Data$1(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object read(ResponseReader.ListItemReader reader) {
      // Each list item is read as an object by a MultiReader given this instance and the tag 17,
      // and the result is cast to ProjectsListsQuery$Title, so that reader must produce that type.
      return (ProjectsListsQuery$Title)reader.readObject(new MultiReader(this, 17));
   }

   @Override
   public Object read(ResponseReader reader) {
      // Each case returns whatever a ResponseFieldMapper held by the owner maps from the reader;
      // kinds 5, 6 and 9 take the same path, as do 13 and 25.
      switch (this.kind) {
         // Any kind without its own case lands here, which needs a ProjectsQuery$Data$1 owner
         // whose enclosing instance is a UserQuery$Data$Mapper.
         default:
            return ((ResponseFieldMapper)((UserQuery$Data$Mapper)((ProjectsQuery$Data$1)this.owner).this$0).currentUserFieldMapper).map(reader);
         case 3:
            return ((ResponseFieldMapper)((TitleStaffListReader)this.owner).mapper.titleFieldMapper).map(reader);
         case 4:
            return ((ResponseFieldMapper)((TitleStaffListReader)this.owner).mapper.volumesFieldMapper).map(reader);
         case 5:
            return ((ResponseFieldMapper)((CommentFragment$Mapper)this.owner).userFieldMapper).map(reader);
         case 6:
            return ((ResponseFieldMapper)((CommentFragment$Mapper)this.owner).userFieldMapper).map(reader);
         // Unlike 5, 6 and 9, kind 8 steps out through the owner's this$0 before reaching the user
         // mapper.
         case 8:
            return ((ResponseFieldMapper)((CommentFragment$Mapper)((ProjectsQuery$Data$1)this.owner).this$0).userFieldMapper).map(reader);
         case 9:
            return ((ResponseFieldMapper)((CommentFragment$Mapper)this.owner).userFieldMapper).map(reader);
         case 11:
            return ((ResponseFieldMapper)((VolumeRequisitesQuery$Volume$Mapper)((ProjectsQuery$Data$1)this.owner).this$0).requisitesFieldMapper).map(reader);
         case 13:
            return ((ResponseFieldMapper)((UserQuery$Data$Mapper)this.owner).currentUserFieldMapper).map(reader);
         case 14:
            return ((ResponseFieldMapper)((UserQuery$Data$Mapper)((ProjectsQuery$Data$1)this.owner).this$0).currentUserFieldMapper).map(reader);
         case 22:
            return ((ResponseFieldMapper)((ProjectsQuery$Content$Mapper)((ProjectsQuery$Data$1)this.owner).this$0).titleFieldMapper).map(reader);
         case 25:
            return ((ResponseFieldMapper)((UserQuery$Data$Mapper)this.owner).currentUserFieldMapper).map(reader);
      }
   }

   @Override
   public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
      Iterator<String> iterator;
      // Only kind 10 is singled out; every other kind writes the roles list, so the owner must be
      // a Sort$1 whose this$0 is a ProjectsQuery$Variables.
      switch (this.kind) {
         case 10:
            // langs is iterated as a plain list, while roles below is first unwrapped through its
            // value field.
            iterator = ((List<String>)((VolumeAboutQuery$Variables)((Sort$1)this.owner).this$0).langs).iterator();

            while(iterator.hasNext()) {
               writer.writeString(iterator.next());
            }
            break;
         default:
            iterator = ((List<String>)((ProjectsQuery$Variables)((Sort$1)this.owner).this$0).roles.value).iterator();

            while(iterator.hasNext()) {
               writer.writeString(iterator.next());
            }
      }

   }
}
