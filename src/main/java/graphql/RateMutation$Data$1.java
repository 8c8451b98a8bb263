package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;
import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

import fragment.CommentFragment$Mapper;

import java.util.Iterator;
import java.util.List;

import type.Sort$1;

public class RateMutation$Data$1 implements ResponseReader$ObjectReader, InputFieldWriter$ListWriter, ResponseReader$ListReader {
   public final Object owner;
   public final int kind;

   public RateMutation$Data$1(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object read(RealResponseReader$ListItemReader reader) {
      return (ProjectsListsQuery$Title)reader.readObject(new ProjectsQuery$Title$1(this, 17));
   }

   @Override
   public Object read(RealResponseReader reader) {
      switch (this.kind) {
         default:
            return ((ProjectsQuery$Content$Mapper)((UserQuery$Data$Mapper)((ProjectsQuery$Data$1)this.owner).owner).currentUserFieldMapper).mapCurrentUser(reader);
         case 3:
            return ((ProjectsQuery$Name$Mapper)((ProjectSubProjectsQuery$Content1$Mapper$1)this.owner).owner.titleFieldMapper).mapSubProjectTitle(reader);
         case 4:
            return ((ProjectsQuery$Name$Mapper)((ProjectSubProjectsQuery$Content1$Mapper$1)this.owner).owner.volumesFieldMapper).mapSubProjectVolume(reader);
         case 5:
            return ((CommentFragment$Mapper)((CommentFragment$Mapper)this.owner).userFieldMapper).mapUser(reader);
         case 6:
            return ((ProjectsQuery$Name$Mapper)((CommentFragment$Mapper)this.owner).userFieldMapper).mapCommentUser(reader);
         case 8:
            return ((CommentFragment$Mapper)((CommentFragment$Mapper)((ProjectsQuery$Data$1)this.owner).owner).userFieldMapper).mapNestedUser(reader);
         case 9:
            return ((ProjectsQuery$Name$Mapper)((CommentFragment$Mapper)this.owner).userFieldMapper).mapFragmentUser(reader);
         case 11:
            return ((ProjectsQuery$Content$Mapper)((VolumeRequisitesQuery$Volume$Mapper)((ProjectsQuery$Data$1)this.owner).owner).requisitesFieldMapper).mapRequisites(reader);
         case 13:
            return ((UserQuery$Data$Mapper)((UserQuery$Data$Mapper)this.owner).currentUserFieldMapper).mapCurrentUser(reader);
         case 14:
            return ((ProjectsQuery$Name$Mapper)((UserQuery$Data$Mapper)((ProjectsQuery$Data$1)this.owner).owner).currentUserFieldMapper).mapNestedCurrentUser(reader);
         case 22:
            return ((ProjectsQuery$Name$Mapper)((ProjectsQuery$Content$Mapper)((ProjectsQuery$Data$1)this.owner).owner).titleFieldMapper).mapContentTitle(reader);
         case 25:
            return ((ProjectsQuery$Name$Mapper)((UserQuery$Data$Mapper)this.owner).currentUserFieldMapper).mapCurrentUser(reader);
      }
   }

   @Override
   public void write(InputFieldWriter$ListItemWriter writer) {
      Iterator<String> iterator;
      switch (this.kind) {
         case 10:
            iterator = ((List<String>)((VolumeAboutQuery$Variables)((Sort$1)this.owner).owner).langs).iterator();

            while(iterator.hasNext()) {
               writer.writeString(iterator.next());
            }
            break;
         default:
            iterator = ((List<String>)((ProjectsQuery$Variables)((Sort$1)this.owner).owner).roles.value).iterator();

            while(iterator.hasNext()) {
               writer.writeString(iterator.next());
            }
      }

   }
}
