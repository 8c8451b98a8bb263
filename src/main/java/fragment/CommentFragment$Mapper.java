/*
 * Turns GraphQL response data from several queries and mutations into their generated model
 * objects, with one class acting as many mappers: the int classId picked at construction decides,
 * in map, which object this instance builds. Each mapXxx method reads its type's fields from the
 * shared ResponseReader by index into that type's static $responseFields array, and hands nested
 * objects and lists to a callback built from this mapper and a number. The constructor also builds
 * a second mapper into userFieldMapper, sometimes by nesting further instances of this class, and
 * mapCommentRepliesContent relies on the one built for classId 8.
 */
package fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import graphql.AllUpdatesQuery$Content$Mapper;
import graphql.AllUpdatesQuery$Data;
import graphql.AllUpdatesQuery$Name;
import graphql.AllUpdatesQuery$Person;
import graphql.AllUpdatesQuery$Team;
import graphql.AllUpdatesQuery$Team1;
import graphql.AllUpdatesQuery$VolumeUpdates;
import graphql.ChapterContentsQuery$Data;
import graphql.ChapterContentsQuery$Volume;
import graphql.ChapterTextQuery$ChapterText;
import graphql.ChapterTextQuery$Data;
import graphql.CommentRepliesQuery$Comment;
import graphql.CommentRepliesQuery$Content;
import graphql.CommentRepliesQuery$Content$Fragments;
import graphql.CommentRepliesQuery$Content$Fragments$Mapper;
import graphql.CommentRepliesQuery$Data;
import graphql.CommentRepliesQuery$Replies;
import graphql.EditCommentMutation$Data;
import graphql.EditCommentMutation$EditComment;
import graphql.FavoritesQuery$CurrentUser;
import graphql.FavoritesQuery$Data;
import graphql.FavoritesQuery$Data$1;
import graphql.FavoritesQuery$Genre$1;
import graphql.FavoritesQuery$Name;
import graphql.FavoritesQuery$Name$Mapper;
import graphql.FavoritesQuery$Person;
import graphql.FavoritesQuery$Projects;
import graphql.FavoritesQuery$Title$1;
import graphql.MultiItemReader;
import graphql.FilterProjectsQuery$Data;
import graphql.FilterProjectsQuery$Name;
import graphql.FilterProjectsQuery$Person;
import graphql.FilterProjectsQuery$Projects;
import graphql.NotificationSettingsMutation$Data;
import graphql.NotificationSettingsMutation$SetNotificationSettings;
import graphql.NotificationSettingsQuery$Data;
import graphql.NotificationSettingsQuery$NotificationSettings;
import graphql.ProjectAboutQuery$Data;
import graphql.ProjectAboutQuery$Name;
import graphql.ProjectAboutQuery$Person;
import graphql.ProjectAboutQuery$Project;
import graphql.ProjectAboutQuery$Project$Mapper;
import graphql.ProjectSubProjectsQuery$Content;
import graphql.ProjectSubProjectsQuery$Data;
import graphql.ProjectSubProjectsQuery$Name;
import graphql.ProjectSubProjectsQuery$Person;
import graphql.ProjectSubProjectsQuery$Project;
import graphql.ProjectSubProjectsQuery$Subprojects;
import graphql.ProjectSubProjectsQuery$Team;
import graphql.ProjectSubProjectsQuery$Team1;
import graphql.ProjectSubProjectsQuery$Volumes;
import graphql.ProjectsQuery$Content$Mapper;
import graphql.ProjectsQuery$Data$1;
import graphql.ProjectsQuery$Name$Mapper;
import graphql.MultiReader;
import graphql.RateMutation$Data$1;
import graphql.VolumeRequisitesQuery$Volume$Mapper;

import java.time.LocalDateTime;

import java.util.List;

import type.Sort$1;

/**
 * Implements Apollo's ResponseFieldMapper, so the generic map entry point can be handed to the
 * client while the concrete result type depends on classId; callers cast the returned Object to
 * the type their classId produces.
 */
public final class CommentFragment$Mapper implements ResponseFieldMapper {
    // Selects which of the merged mappers this instance acts as
    public final int classId;
    /**
     * Holds a nested mapper chosen by classId in the constructor; its static type is Object, so
     * any use must cast it to the class that the matching constructor branch created, as
     * mapCommentRepliesContent does for classId 8.
     */
    public final Object userFieldMapper;

    /**
     * Builds the nested mapper eagerly, so constructing one instance may construct a chain of
     * others: for example classId 24 builds this class with 26, which builds 27, which builds 23,
     * which ends in a VolumeRequisitesQuery$Volume$Mapper(1). Each chain here ends in a class
     * other than this one, so construction stops.
     */
    public CommentFragment$Mapper(int classId) {
        this.classId = classId;
        switch (classId) {
            case 1:
                userFieldMapper = new CommentFragment$Mapper(4);
                break;
            case 2:
                userFieldMapper = new FavoritesQuery$Name$Mapper(3);
                break;
            case 3:
                userFieldMapper = new FavoritesQuery$Name$Mapper(5);
                break;
            case 4:
                userFieldMapper = new AllUpdatesQuery$Content$Mapper(0);
                break;
            case 5:
                userFieldMapper = new CommentFragment$Mapper(6);
                break;
            case 6:
                userFieldMapper = new FavoritesQuery$Name$Mapper(8);
                break;
            case 7:
                userFieldMapper = new FavoritesQuery$Name$Mapper(9);
                break;
            case 8:
                userFieldMapper = new CommentRepliesQuery$Content$Fragments$Mapper();
                break;
            case 9:
                userFieldMapper = new AllUpdatesQuery$Content$Mapper(1);
                break;
            case 10:
                userFieldMapper = new CommentFragment$Mapper(8);
                break;
            case 11:
                userFieldMapper = new AllUpdatesQuery$Content$Mapper(2);
                break;
            case 12:
                userFieldMapper = new CommentFragment$Mapper(15);
                break;
            case 13:
                userFieldMapper = new CommentFragment$Mapper(12);
                break;
            case 14:
                userFieldMapper = new FavoritesQuery$Name$Mapper(0);
                break;
            case 15:
                userFieldMapper = new ProjectsQuery$Content$Mapper(2);
                break;
            case 16:
                userFieldMapper = new CommentFragment$Mapper(18);
                break;
            case 17:
                userFieldMapper = new FavoritesQuery$Name$Mapper(20);
                break;
            case 18:
                userFieldMapper = new ProjectsQuery$Content$Mapper(3);
                break;
            case 19:
                userFieldMapper = new FavoritesQuery$Name$Mapper(23);
                break;
            case 20:
                userFieldMapper = new FavoritesQuery$Name$Mapper(24);
                break;
            case 21:
                userFieldMapper = new ProjectAboutQuery$Project$Mapper();
                break;
            case 22:
                userFieldMapper = new FavoritesQuery$Name$Mapper(29);
                break;
            case 23:
                userFieldMapper = new VolumeRequisitesQuery$Volume$Mapper(1);
                break;
            case 24:
                userFieldMapper = new CommentFragment$Mapper(26);
                break;
            case 25:
                userFieldMapper = new ProjectsQuery$Name$Mapper(6);
                break;
            case 26:
                userFieldMapper = new CommentFragment$Mapper(27);
                break;
            case 27:
                userFieldMapper = new CommentFragment$Mapper(23);
                break;
            case 28:
                userFieldMapper = new ProjectsQuery$Name$Mapper(8);
                break;
            // Reached by classId 0, which map uses to build a CommentFragment, and by any value
            // outside 1 to 28, including negatives; all of these get a
            // FavoritesQuery$Name$Mapper(1).
            default:
                userFieldMapper = new FavoritesQuery$Name$Mapper(1);
                break;
        }
    }

    /**
     * Reads the eight CommentFragment fields by index from its static $responseFields array; Java
     * evaluates constructor arguments left to right, so the reader sees them in index order 0
     * through 7.
     */
    public CommentFragment mapCommentFragment(ResponseReader reader) {
        ResponseField[] responseFields = CommentFragment.$responseFields;

        // Indexes 4 and 5 are cast to ResponseField.CustomTypeField before readCustomType, so
        // those array entries must be custom-type fields and their values are taken as
        // LocalDateTime; index 3 is read as a nested user object through a Sort$1 callback built
        // with this mapper and 14.
        return new CommentFragment(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readInt(responseFields[2]), (CommentFragment$User) reader.readObject(responseFields[3], new Sort$1(this, 14)), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) responseFields[5]), reader.readString(responseFields[6]), reader.readString(responseFields[7]));
    }

    public ChapterContentsQuery$Volume mapChapterContentsVolume(ResponseReader reader) {
        ResponseField[] responseFields = ChapterContentsQuery$Volume.$responseFields;

        // The third field is a list, so readList is given a CommentFragmentCallbacks object, made
        // with this mapper and 28, to read each element.
        return new ChapterContentsQuery$Volume(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readList(responseFields[2], new CommentFragmentCallbacks(this, 28)));
    }

    public ProjectSubProjectsQuery$Project mapProjectSubProjectsProject(ResponseReader reader) {
        ResponseField[] responseFields = ProjectSubProjectsQuery$Project.$responseFields;

        // Only the subprojects field at index 1 is nested; it is read as an object through a
        // MultiReader callback made with this mapper and 8.
        return new ProjectSubProjectsQuery$Project(reader.readString(responseFields[0]), (ProjectSubProjectsQuery$Subprojects) reader.readObject(responseFields[1], new MultiReader(this, 8)));
    }

    public AllUpdatesQuery$VolumeUpdates mapAllUpdatesVolumeUpdates(ResponseReader reader) {
        ResponseField[] responseFields = AllUpdatesQuery$VolumeUpdates.$responseFields;

        // Used by classId 4; the second field is a list read through Sort$1 with 23, while classId
        // 1 reads this whole type as the root field of AllUpdatesQuery$Data through Sort$1 with
        // 17.
        return new AllUpdatesQuery$VolumeUpdates(reader.readString(responseFields[0]), reader.readList(responseFields[1], new Sort$1(this, 23)));
    }

    public FavoritesQuery$CurrentUser mapFavoritesCurrentUser(ResponseReader reader) {
        ResponseField[] responseFields = FavoritesQuery$CurrentUser.$responseFields;

        // Reached by classId 12 and reads its projects object through a FavoritesQuery$Genre$1
        // callback made with 9, whereas classId 13 reads the CurrentUser itself as the root field.
        return new FavoritesQuery$CurrentUser(reader.readString(responseFields[0]), (FavoritesQuery$Projects) reader.readObject(responseFields[1], new FavoritesQuery$Genre$1(this, 9)));
    }

    /**
     * Dispatches on classId: each branch either calls one of the mapXxx helpers or, for a query or
     * mutation's root Data type, reads its single field at index 0 as an object and wraps it.
     */
    @Override
    public Object map(ResponseReader reader) {
        // The returned Object's type depends on classId, for example 13 gives a
        // FavoritesQuery$Data and 12 a FavoritesQuery$CurrentUser, so callers must cast to match
        // the id they constructed with.
        switch(classId) {
            case 0:
                return mapCommentFragment(reader);
            case 1:
                // Root Data types carry one field, so only index 0 of their $responseFields is
                // read; the same pattern repeats for the other Data branches below.
                AllUpdatesQuery$VolumeUpdates volumeUpdates = (AllUpdatesQuery$VolumeUpdates) reader.readObject(AllUpdatesQuery$Data.$responseFields[0], new Sort$1(this, 17));

                return new AllUpdatesQuery$Data(volumeUpdates);
            case 2:
                return mapAllUpdatesPerson(reader);
            case 3:
                return mapAllUpdatesTeam(reader);
            case 4:
                return mapAllUpdatesVolumeUpdates(reader);
            case 5:
                ChapterContentsQuery$Volume volume = (ChapterContentsQuery$Volume) reader.readObject(ChapterContentsQuery$Data.$responseFields[0], new MultiItemReader(this, 24));

                return new ChapterContentsQuery$Data(volume);
            case 6:
                return mapChapterContentsVolume(reader);
            case 7:
                ChapterTextQuery$ChapterText chapterText = (ChapterTextQuery$ChapterText) reader.readObject(ChapterTextQuery$Data.$responseFields[0], new Sort$1(this, 26));

                return new ChapterTextQuery$Data(chapterText);
            case 8:
                return mapCommentRepliesContent(reader);
            case 9:
                CommentRepliesQuery$Comment comment = (CommentRepliesQuery$Comment) reader.readObject(CommentRepliesQuery$Data.$responseFields[0], new FavoritesQuery$Title$1(this, 4));

                return new CommentRepliesQuery$Data(comment);
            case 10:
                return mapCommentRepliesReplies(reader);
            case 11:
                EditCommentMutation$EditComment editComment = (EditCommentMutation$EditComment) reader.readObject(EditCommentMutation$Data.$responseFields[0], new FavoritesQuery$Genre$1(this, 3));

                return new EditCommentMutation$Data(editComment);
            case 12:
                return mapFavoritesCurrentUser(reader);
            case 13:
                FavoritesQuery$CurrentUser currentUser = (FavoritesQuery$CurrentUser) reader.readObject(FavoritesQuery$Data.$responseFields[0], new FavoritesQuery$Title$1(this, 13));

                return new FavoritesQuery$Data(currentUser);
            case 14:
                return mapFavoritesPerson(reader);
            case 15:
                return mapFavoritesProjects(reader);
            case 16:
                FilterProjectsQuery$Projects projects = (FilterProjectsQuery$Projects) reader.readObject(FilterProjectsQuery$Data.$responseFields[0], new FavoritesQuery$Data$1(this, 16));

                return new FilterProjectsQuery$Data(projects);
            case 17:
                return mapFilterProjectsPerson(reader);
            case 18:
                return mapFilterProjectsProjects(reader);
            case 19:
                NotificationSettingsMutation$SetNotificationSettings setNotificationSettings = (NotificationSettingsMutation$SetNotificationSettings) reader.readObject(NotificationSettingsMutation$Data.$responseFields[0], new FavoritesQuery$Genre$1(this, 21));

                return new NotificationSettingsMutation$Data(setNotificationSettings);
            case 20:
                NotificationSettingsQuery$NotificationSettings notificationSettings = (NotificationSettingsQuery$NotificationSettings) reader.readObject(NotificationSettingsQuery$Data.$responseFields[0], new FavoritesQuery$Genre$1(this, 22));

                return new NotificationSettingsQuery$Data(notificationSettings);
            case 21:
                ProjectAboutQuery$Project project = (ProjectAboutQuery$Project) reader.readObject(ProjectAboutQuery$Data.$responseFields[0], new FavoritesQuery$Genre$1(this, 24));

                return new ProjectAboutQuery$Data(project);
            case 22:
                return mapProjectAboutPerson(reader);
            case 23:
                return mapProjectSubProjectsContent(reader);
            case 24:
                ProjectSubProjectsQuery$Project project2 = (ProjectSubProjectsQuery$Project) reader.readObject(ProjectSubProjectsQuery$Data.$responseFields[0], new RateMutation$Data$1(this, 5));

                return new ProjectSubProjectsQuery$Data(project2);
            case 25:
                return mapProjectSubProjectsPerson(reader);
            case 26:
                return mapProjectSubProjectsProject(reader);
            case 27:
                return mapProjectSubProjectsSubprojects(reader);
            // Covers classId 28 and any value not matched above, including negatives, so an
            // unexpected id yields a ProjectSubProjectsQuery$Team read rather than failing at
            // dispatch.
            default:
                return mapProjectSubProjectsTeam(reader);
        }
    }

    public ProjectSubProjectsQuery$Subprojects mapProjectSubProjectsSubprojects(ResponseReader reader) {
        ResponseField[] responseFields = ProjectSubProjectsQuery$Subprojects.$responseFields;

        // Index 0 is a string and index 1 a list whose elements come from a ProjectsQuery$Data$1
        // callback built with this mapper and 9.
        return new ProjectSubProjectsQuery$Subprojects(reader.readString(responseFields[0]), reader.readList(responseFields[1], new ProjectsQuery$Data$1(this, 9)));
    }

    public FilterProjectsQuery$Projects mapFilterProjectsProjects(ResponseReader reader) {
        ResponseField[] responseFields = FilterProjectsQuery$Projects.$responseFields;

        return new FilterProjectsQuery$Projects(reader.readString(responseFields[0]), reader.readList(responseFields[1], new FavoritesQuery$Genre$1(this, 19)));
    }

    public FavoritesQuery$Projects mapFavoritesProjects(ResponseReader reader) {
        ResponseField[] responseFields = FavoritesQuery$Projects.$responseFields;

        return new FavoritesQuery$Projects(reader.readString(responseFields[0]), reader.readList(responseFields[1], new FavoritesQuery$Data$1(this, 11)));
    }

    public ProjectSubProjectsQuery$Content mapProjectSubProjectsContent(ResponseReader reader) {
        ResponseField[] responseFields = ProjectSubProjectsQuery$Content.$responseFields;

        // Content mixes two strings with a nested volumes object; the string reads at indexes 0
        // and 1 are positional, so swapping those entries in $responseFields would swap the values
        // silently because both are strings.
        return new ProjectSubProjectsQuery$Content(reader.readString(responseFields[0]), reader.readString(responseFields[1]), (ProjectSubProjectsQuery$Volumes) reader.readObject(responseFields[2], new FavoritesQuery$Genre$1(this, 29)));
    }

    public CommentRepliesQuery$Replies mapCommentRepliesReplies(ResponseReader reader) {
        ResponseField[] responseFields = CommentRepliesQuery$Replies.$responseFields;

        // The count at index 1 uses readInt, so it arrives as a nullable Integer; the replies list
        // is read last through a FavoritesQuery$Genre$1 callback made with 2.
        return new CommentRepliesQuery$Replies(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readList(responseFields[2], new FavoritesQuery$Genre$1(this, 2)));
    }

    public CommentRepliesQuery$Content mapCommentRepliesContent(ResponseReader reader) {
        // Reads __typename at index 0, then passes the same reader to the nested fragments mapper
        // for the second argument; the cast succeeds only when this instance was built with
        // classId 8, the constructor branch that stores that mapper and the only map branch that
        // calls here.
        return new CommentRepliesQuery$Content(reader.readString(CommentRepliesQuery$Content.$responseFields[0]), (CommentRepliesQuery$Content$Fragments) ((CommentRepliesQuery$Content$Fragments$Mapper) userFieldMapper).map(reader));
    }

    public FilterProjectsQuery$Person mapFilterProjectsPerson(ResponseReader reader) {
        ResponseField[] responseFields = FilterProjectsQuery$Person.$responseFields;

        return new FilterProjectsQuery$Person(reader.readString(responseFields[0]), (FilterProjectsQuery$Name) reader.readObject(responseFields[1], new FavoritesQuery$Title$1(this, 21)));
    }

    public ProjectAboutQuery$Person mapProjectAboutPerson(ResponseReader reader) {
        ResponseField[] responseFields = ProjectAboutQuery$Person.$responseFields;

        // This person type reads two leading strings before the nested name at index 2, unlike the
        // FilterProjects, AllUpdates, Favorites and ProjectSubProjects person types, which read
        // one string and then the name.
        return new ProjectAboutQuery$Person(reader.readString(responseFields[0]), reader.readString(responseFields[1]), (ProjectAboutQuery$Name) reader.readObject(responseFields[2], new FavoritesQuery$Data$1(this, 25)));
    }

    public AllUpdatesQuery$Person mapAllUpdatesPerson(ResponseReader reader) {
        ResponseField[] responseFields = AllUpdatesQuery$Person.$responseFields;

        return new AllUpdatesQuery$Person(reader.readString(responseFields[0]), (AllUpdatesQuery$Name) reader.readObject(responseFields[1], new Sort$1(this, 18)));
    }

    public FavoritesQuery$Person mapFavoritesPerson(ResponseReader reader) {
        ResponseField[] responseFields = FavoritesQuery$Person.$responseFields;

        return new FavoritesQuery$Person(reader.readString(responseFields[0]), (FavoritesQuery$Name) reader.readObject(responseFields[1], new FavoritesQuery$Genre$1(this, 10)));
    }

    public ProjectSubProjectsQuery$Person mapProjectSubProjectsPerson(ResponseReader reader) {
        ResponseField[] responseFields = ProjectSubProjectsQuery$Person.$responseFields;

        return new ProjectSubProjectsQuery$Person(reader.readString(responseFields[0]), (ProjectSubProjectsQuery$Name) reader.readObject(responseFields[1], new RateMutation$Data$1(this, 6)));
    }

    public AllUpdatesQuery$Team mapAllUpdatesTeam(ResponseReader reader) {
        ResponseField[] responseFields = AllUpdatesQuery$Team.$responseFields;

        // Team reads four fields with the nested team object in the middle at index 2, so the
        // constructor receives strings read from indexes 0, 1 and 3 around it.
        return new AllUpdatesQuery$Team(reader.readString(responseFields[0]), reader.readString(responseFields[1]), (AllUpdatesQuery$Team1) reader.readObject(responseFields[2], new Sort$1(this, 19)), reader.readString(responseFields[3]));
    }

    public ProjectSubProjectsQuery$Team mapProjectSubProjectsTeam(ResponseReader reader) {
        ResponseField[] responseFields = ProjectSubProjectsQuery$Team.$responseFields;

        // Reached from map's default branch; its nested team object at index 1 is read through a
        // RateMutation$Data$1 callback made with this mapper and 9.
        return new ProjectSubProjectsQuery$Team(reader.readString(responseFields[0]), (ProjectSubProjectsQuery$Team1) reader.readObject(responseFields[1], new RateMutation$Data$1(this, 9)));
    }
}
