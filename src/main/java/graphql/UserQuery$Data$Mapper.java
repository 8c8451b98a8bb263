/*
 * Builds typed GraphQL response objects from an Apollo ResponseReader, with one class acting as
 * many separate mappers. The int given to the constructor is kept in classId and fixes two things:
 * which branch map runs, and which nested mapper the constructor stores in currentUserFieldMapper.
 * Each map branch either reads its operation's single root field through readObject with a
 * callback object, or calls one of the mapXxx helpers. Those helpers read scalar fields in the
 * index order of the target type's $responseFields. They pass nested objects and lists to callback
 * objects built from this mapper and another number.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

import type.CustomType_Values;

// One class serving many response mappers; classId selects which one this instance is.
public final class UserQuery$Data$Mapper implements ResponseFieldMapper {

   /**
    * Built once by the constructor, and its concrete type depends on classId. Only mapContent2
    * reads it, casting it to VolumeCommentsQuery$ReplyContent$Fragments$Mapper. That is the type
    * built for id 24, the same id whose map branch calls mapContent2.
    */
   public final Object currentUserFieldMapper;

   /**
    * Fixed at construction and read by map's switch. Ids 0 to 28 each have their own branch, and
    * every other value, 29 and negatives included, falls to the VolumeRequisitesQuery default.
    */
   public final int classId;


   /**
    * Each id builds exactly one nested mapper. Some ids build another instance of this class,
    * which builds its own in turn, so construction walks a chain: id 1 builds 2, 2 builds 3, and 3
    * ends at a ProjectsQuery$Name$Mapper. Longer chains such as 12 to 13 to 11 to 14, or 25 to 28
    * to 27 to 23, also end in another mapper type, so no id recurses forever.
    */
   public UserQuery$Data$Mapper(int param) {
      this.classId = param;
      switch(param) {
      case 1:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(2);
         return;
      case 2:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(3);
         return;
      case 3:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(10);
         return;
      case 4:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(5);
         return;
      case 5:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(6);
         return;
      case 6:
         this.currentUserFieldMapper = new AllUpdatesQuery$Content$Mapper(3);
         return;
      case 7:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(9);
         return;
      case 8:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(0);
         return;
      case 9:
         this.currentUserFieldMapper = new ProjectsQuery$Content$Mapper(0);
         return;
      case 10:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(17);
         return;
      case 11:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(14);
         return;
      case 12:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(13);
         return;
      case 13:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(11);
         return;
      case 14:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(18);
         return;
      case 15:
         this.currentUserFieldMapper = new AllUpdatesQuery$Content$Mapper(4);
         return;
      case 16:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(17);
         return;
      case 17:
         this.currentUserFieldMapper = new AllUpdatesQuery$Content$Mapper(5);
         return;
      case 18:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(22);
         return;
      case 19:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(23);
         return;
      case 20:
         this.currentUserFieldMapper = new VolumeAboutQuery$Volume$Mapper();
         return;
      case 21:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(27);
         return;
      case 22:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(29);
         return;
      case 23:
         this.currentUserFieldMapper = new AllUpdatesQuery$Content$Mapper(6);
         return;
      case 24:
         this.currentUserFieldMapper = new VolumeCommentsQuery$ReplyContent$Fragments$Mapper();
         return;
      case 25:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(28);
         return;
      case 26:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(24);
         return;
      case 27:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(23);
         return;
      case 28:
         this.currentUserFieldMapper = new UserQuery$Data$Mapper(27);
         return;
      case 29:
         this.currentUserFieldMapper = new VolumeRequisitesQuery$Volume$Mapper(0);
         return;
      // Id 0, negative ids and ids above 29 all land here.
      default:
         this.currentUserFieldMapper = new ProjectsQuery$Name$Mapper(24);
      }
   }

   /**
    * Reads the typename at index 0, then the list at index 1, whose items are read by a callback
    * built with this mapper and 3.
    */
   public SectionsListQuery$Sections mapSections(ResponseReader reader) {
      return new SectionsListQuery$Sections(reader.readString(SectionsListQuery$Sections.$responseFields[0]), reader.readList(SectionsListQuery$Sections.$responseFields[1], new UserQuery$CurrentUser$1(this, 3)));
   }

   /**
    * Reads the typename, then turns the raw type string into one of the int constants from
    * CustomType_Values by comparing it with each value's raw string.
    */
   public TopicChangeSubscription$Topic mapTopicChangeTopic(ResponseReader reader) {
      String typename = reader.readString(TopicChangeSubscription$Topic.$responseFields[0]);
      String rawType = reader.readString(TopicChangeSubscription$Topic.$responseFields[1]);
      // Stays 0 only when the raw string is null, which keeps a missing type distinct from an
      // unrecognised one.
      int type = 0;
      if(rawType != null) {
         int[] values = CustomType_Values._values();
         int count = values.length;

         // 4 is used when no known raw value matches
         type = 4;
         // The scan is linear and the first value whose raw string equals rawType wins and ends
         // the loop. equals is called on the library's raw value, with the non-null rawType as its
         // argument.
         for(int index = 0; index < count; ++index) {
            int value = values[index];
            if(CustomType_Values.getRawValue(value).equals(rawType)) {
               type = value;
               break;
            }
         }
      }

      // The nested comment is read last, at index 2, through a callback built with this mapper and
      // 7.
      TopicChangeSubscription$Comment comment = (TopicChangeSubscription$Comment)reader.readObject(TopicChangeSubscription$Topic.$responseFields[2], new UserQuery$Data$1(this, 7));
      return new TopicChangeSubscription$Topic(typename, type, comment);
   }

   /**
    * Reads the typename, then the updates object at index 1 through a RateMutation$Data$1 callback
    * given this mapper and 13. Map id 2 routes here.
    */
   public ProjectUpdatesQuery$Project mapProject(ResponseReader reader) {
      return new ProjectUpdatesQuery$Project(reader.readString(ProjectUpdatesQuery$Project.$responseFields[0]), (ProjectUpdatesQuery$Updates)reader.readObject(ProjectUpdatesQuery$Project.$responseFields[1], new RateMutation$Data$1(this, 13)));
   }

   /**
    * Same two-field shape as mapProject: the typename, then the nested projects object read by a
    * callback given this mapper and 19. Map id 5 routes here.
    */
   public ProjectsListsQuery$ProjectList mapProjectList(ResponseReader reader) {
      return new ProjectsListsQuery$ProjectList(reader.readString(ProjectsListsQuery$ProjectList.$responseFields[0]), (ProjectsListsQuery$Projects)reader.readObject(ProjectsListsQuery$ProjectList.$responseFields[1], new ProjectsQuery$Data$1(this, 19)));
   }

   @Override
   public Object map(ResponseReader reader) {
      switch(this.classId) {
      case 0:
         // Id 0 is the user query root. It reads currentUser, which UserQuery$Data declares
         // optional, so the cast value may be null.
         return new UserQuery$Data((UserQuery$CurrentUser)reader.readObject(UserQuery$Data.$responseFields[0], new FragmentReaderCallback(this, 10)));
      case 1:
         return new ProjectUpdatesQuery$Data((ProjectUpdatesQuery$Project)reader.readObject(ProjectUpdatesQuery$Data.$responseFields[0], new ProjectsQuery$Data$1(this, 13)));
      case 2:
         // Branches that call a helper build a nested type rather than an operation root; for
         // example, id 2 yields a ProjectUpdatesQuery$Project.
         return this.mapProject(reader);
      case 3:
         return this.mapUpdates(reader);
      case 4:
         return new ProjectsListsQuery$Data((ProjectsListsQuery$ProjectList)reader.readObject(ProjectsListsQuery$Data.$responseFields[0], new MultiReader(this, 19)));
      case 5:
         return this.mapProjectList(reader);
      case 6:
         return this.mapListProjects(reader);
      case 7:
         return new ProjectsQuery$Data((ProjectsQuery$Projects)reader.readObject(ProjectsQuery$Data.$responseFields[0], new MultiReader(this, 25)));
      case 8:
         return this.mapPerson(reader);
      case 9:
         return this.mapProjects(reader);
      case 10:
         return new RateMutation$Data((RateMutation$SubmitVote)reader.readObject(RateMutation$Data.$responseFields[0], new ProjectsQuery$Data$1(this, 28)));
      case 11:
         return this.mapSectionContent(reader);
      case 12:
         return new SectionsListQuery$Data((SectionsListQuery$Sections)reader.readObject(SectionsListQuery$Data.$responseFields[0], new FragmentReaderCallback(this, 1)));
      case 13:
         return this.mapSections(reader);
      case 14:
         return this.mapSettings(reader);
      case 15:
         return new SubmitCommentMutation$Data((SubmitCommentMutation$CreateComment)reader.readObject(SubmitCommentMutation$Data.$responseFields[0], new FragmentReaderCallback(this, 5)));
      case 16:
         return new TopicChangeSubscription$Data((TopicChangeSubscription$Topic)reader.readObject(TopicChangeSubscription$Data.$responseFields[0], new UserQuery$Data$1(this, 6)));
      case 17:
         return this.mapTopicChangeTopic(reader);
      case 18:
         return new UnRateMutation$Data((UnRateMutation$RevokeVote)reader.readObject(UnRateMutation$Data.$responseFields[0], new UserQuery$CurrentUser$1(this, 11)));
      case 19:
         return new UserAvatarMutation$Data((UserAvatarMutation$SetAvatar)reader.readObject(UserAvatarMutation$Data.$responseFields[0], new UserQuery$Data$1(this, 10)));
      case 20:
         return new VolumeAboutQuery$Data((VolumeAboutQuery$Volume)reader.readObject(VolumeAboutQuery$Data.$responseFields[0], new UserQuery$CurrentUser$1(this, 14)));
      case 21:
         return this.mapAboutPerson(reader);
      case 22:
         return this.mapTeam(reader);
      case 23:
         return this.mapComments(reader);
      case 24:
         // Works only because the constructor, for id 24 alone, stores the fragments mapper that
         // mapContent2 casts to.
         return this.mapContent2(reader);
      case 25:
         return new VolumeCommentsQuery$Data((VolumeCommentsQuery$Volume)reader.readObject(VolumeCommentsQuery$Data.$responseFields[0], new UserQuery$CurrentUser$1(this, 27)));
      case 26:
         return this.mapReplies(reader);
      case 27:
         return this.mapTopic(reader);
      case 28:
         return this.mapVolume(reader);
      default:
         // Covers 29 and every id outside 0 to 28, reading the requisites volume through a
         // callback given this mapper and 23.
         return new VolumeRequisitesQuery$Data((VolumeRequisitesQuery$Volume)reader.readObject(VolumeRequisitesQuery$Data.$responseFields[0], new FragmentReaderCallback(this, 23)));
      }
   }

   public SectionsListQuery$Content mapSectionContent(ResponseReader reader) {
      // Reads six fields in index order. Field 1 is unboxed with intValue, so it must be present
      // and non-null, or a NullPointerException is thrown before the object is built.
      return new SectionsListQuery$Content(reader.readString(SectionsListQuery$Content.$responseFields[0]), reader.readInt(SectionsListQuery$Content.$responseFields[1]).intValue(), reader.readString(SectionsListQuery$Content.$responseFields[2]), reader.readString(SectionsListQuery$Content.$responseFields[3]), reader.readString(SectionsListQuery$Content.$responseFields[4]), (SectionsListQuery$Settings)reader.readObject(SectionsListQuery$Content.$responseFields[5], new UserQuery$CurrentUser$1(this, 1)));
   }

   public ProjectUpdatesQuery$Updates mapUpdates(ResponseReader reader) {
      // The typename, then a list at index 1 whose items are read by a callback given this mapper
      // and 15.
      return new ProjectUpdatesQuery$Updates(reader.readString(ProjectUpdatesQuery$Updates.$responseFields[0]), reader.readList(ProjectUpdatesQuery$Updates.$responseFields[1], new ProjectsQuery$Data$1(this, 15)));
   }

   public ProjectsQuery$Projects mapProjects(ResponseReader reader) {
      // The typename, then a list read by a callback given this mapper and 26; map id 9 routes
      // here.
      return new ProjectsQuery$Projects(reader.readString(ProjectsQuery$Projects.$responseFields[0]), reader.readList(ProjectsQuery$Projects.$responseFields[1], new ProjectsQuery$Data$1(this, 26)));
   }

   public ProjectsListsQuery$Projects mapListProjects(ResponseReader reader) {
      // The typename, then a list read by a MultiReader given this mapper and 21; map id 6 routes
      // here.
      return new ProjectsListsQuery$Projects(reader.readString(ProjectsListsQuery$Projects.$responseFields[0]), reader.readList(ProjectsListsQuery$Projects.$responseFields[1], new MultiReader(this, 21)));
   }

   public SectionsListQuery$Settings mapSettings(ResponseReader reader) {
      // The typename, then the colors object at index 1 through a callback given this mapper and
      // 3; map id 14 routes here.
      return new SectionsListQuery$Settings(reader.readString(SectionsListQuery$Settings.$responseFields[0]), (SectionsListQuery$Colors)reader.readObject(SectionsListQuery$Settings.$responseFields[1], new FragmentReaderCallback(this, 3)));
   }

   public VolumeAboutQuery$Person mapAboutPerson(ResponseReader reader) {
      // The int at index 1 is unboxed, so a missing value throws rather than defaulting to 0. The
      // name object at index 3 is read by a callback given this mapper and 15.
      return new VolumeAboutQuery$Person(reader.readString(VolumeAboutQuery$Person.$responseFields[0]), reader.readInt(VolumeAboutQuery$Person.$responseFields[1]).intValue(), reader.readString(VolumeAboutQuery$Person.$responseFields[2]), (VolumeAboutQuery$Name)reader.readObject(VolumeAboutQuery$Person.$responseFields[3], new UserQuery$CurrentUser$1(this, 15)));
   }

   public VolumeAboutQuery$Team mapTeam(ResponseReader reader) {
      return new VolumeAboutQuery$Team(reader.readString(VolumeAboutQuery$Team.$responseFields[0]), (VolumeAboutQuery$Team1)reader.readObject(VolumeAboutQuery$Team.$responseFields[1], new UserQuery$CurrentUser$1(this, 16)));
   }

   public VolumeCommentsQuery$Replies mapReplies(ResponseReader reader) {
      // The typename, an unboxed int count at index 1, then the reply list at index 2 through a
      // callback given this mapper and 22.
      return new VolumeCommentsQuery$Replies(reader.readString(VolumeCommentsQuery$Replies.$responseFields[0]), reader.readInt(VolumeCommentsQuery$Replies.$responseFields[1]).intValue(), reader.readList(VolumeCommentsQuery$Replies.$responseFields[2], new UserQuery$Data$1(this, 22)));
   }

   public ProjectsQuery$Person mapPerson(ResponseReader reader) {
      return new ProjectsQuery$Person(reader.readString(ProjectsQuery$Person.$responseFields[0]), (ProjectsQuery$Name)reader.readObject(ProjectsQuery$Person.$responseFields[1], new RateMutation$Data$1(this, 25)));
   }

   public VolumeCommentsQuery$Comments mapComments(ResponseReader reader) {
      // The typename, then the comment list through a callback given this mapper and 24; map id 23
      // routes here.
      return new VolumeCommentsQuery$Comments(reader.readString(VolumeCommentsQuery$Comments.$responseFields[0]), reader.readList(VolumeCommentsQuery$Comments.$responseFields[1], new UserQuery$CurrentUser$1(this, 24)));
   }

   public VolumeCommentsQuery$Topic mapTopic(ResponseReader reader) {
      // Like mapReplies, field 1 is unboxed and must be present. The comments object at index 2
      // uses a callback given this mapper and 29.
      return new VolumeCommentsQuery$Topic(reader.readString(VolumeCommentsQuery$Topic.$responseFields[0]), reader.readInt(VolumeCommentsQuery$Topic.$responseFields[1]).intValue(), (VolumeCommentsQuery$Comments)reader.readObject(VolumeCommentsQuery$Topic.$responseFields[2], new UserQuery$CurrentUser$1(this, 29)));
   }

   public VolumeCommentsQuery$ReplyContent mapContent2(ResponseReader reader) {
      // Only the typename is read here. The remaining fields come from passing the same reader to
      // the fragments mapper in currentUserFieldMapper, and that cast is valid only when classId
      // is 24.
      return new VolumeCommentsQuery$ReplyContent(reader.readString(VolumeCommentsQuery$ReplyContent.$responseFields[0]), ((VolumeCommentsQuery$ReplyContent$Fragments$Mapper)this.currentUserFieldMapper).map(reader));
   }

   public VolumeCommentsQuery$Volume mapVolume(ResponseReader reader) {
      // The typename, then the topic object at index 1 through a FragmentReaderCallback given this
      // mapper and 22; map id 28 routes here.
      return new VolumeCommentsQuery$Volume(reader.readString(VolumeCommentsQuery$Volume.$responseFields[0]), (VolumeCommentsQuery$Topic)reader.readObject(VolumeCommentsQuery$Volume.$responseFields[1], new FragmentReaderCallback(this, 22)));
   }
}
