/*
 * Builds one of many small response objects from an Apollo ResponseReader, with the kind chosen
 * once per instance by the integer given to the constructor. map is the only entry point. It
 * switches on classId and either builds a one-boolean data object inline or delegates to one of
 * the mapX helpers. Each helper takes its target type's static $responseFields array, reads every
 * field by index and passes the results straight to that type's constructor in the same order. The
 * only state is the final classId, so reading state lives entirely in the ResponseReader passed to
 * each call.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$User;

public final class FavoritesQuery$Name$Mapper implements ResponseFieldMapper {
    /**
     * Picks the branch of map. It is set once in the constructor and never changed, so a given
     * instance always produces the same result type.
     */
    public final int classId;

    /**
     * The argument is stored as is, with no range check. Any value outside 0 to 28 is still usable
     * because it falls to the default branch of map.
     */
    public FavoritesQuery$Name$Mapper(int i) {
        this.classId = i;
    }

    /**
     * Values 0 to 28 each select one branch; every other value, including 29, negatives and larger
     * numbers, lands in default and yields a ProjectAboutQuery$Name. For example, a mapper built
     * with 16 returns a FavoritesQuery$Title, while one built with 99 returns a
     * ProjectAboutQuery$Name. The declared return type is Object, so callers cast to the type that
     * matches the id they chose.
     */
    @Override
    public Object map(ResponseReader realResponseReader) {
        switch (this.classId) {
            case 0:
                return mapFavoritesName(realResponseReader);
            case 1:
                return mapCommentUser(realResponseReader);
            case 2:
                return mapAllUpdatesCover(realResponseReader);
            case 3:
                return mapAllUpdatesName(realResponseReader);
            case 4:
                return mapAllUpdatesStaff(realResponseReader);
            case 5:
                return mapAllUpdatesTeam1(realResponseReader);
            case 6:
                return mapAllUpdatesTitle(realResponseReader);
            case 7:
                return mapAllUpdatesUpdateSummary(realResponseReader);
            case 8:
                return mapChapter(realResponseReader);
            case 9:
                return mapChapterText(realResponseReader);
            case 10:
                // Ids 10, 11, 13 and 25 need no helper. Each of those data types is built from a
                // single boolean, read with the first entry of that type's own $responseFields.
                return new CheckFavoriteQuery$Data(realResponseReader.readBoolean(CheckFavoriteQuery$Data.$responseFields[0]));
            case 11:
                return new DeleteCommentMutation$Data(realResponseReader.readBoolean(DeleteCommentMutation$Data.$responseFields[0]));
            case 12:
                return mapEditCommentReplies(realResponseReader);
            case 13:
                return new FavoriteMutation$Data(realResponseReader.readBoolean(FavoriteMutation$Data.$responseFields[0]));
            case 14:
                return mapFavoritesCover(realResponseReader);
            case 15:
                return mapFavoritesGenre(realResponseReader);
            case 16:
                return mapFavoritesTitle(realResponseReader);
            case 17:
                return mapFavoritesVolumes(realResponseReader);
            case 18:
                return mapFilterProjectsCover(realResponseReader);
            case 19:
                return mapFilterProjectsGenre(realResponseReader);
            case 20:
                return mapFilterProjectsName(realResponseReader);
            case 21:
                return mapFilterProjectsTitle(realResponseReader);
            case 22:
                return mapFilterProjectsVolumes(realResponseReader);
            case 23:
                return mapSetNotificationSettings(realResponseReader);
            case 24:
                return mapNotificationSettings(realResponseReader);
            case 25:
                return new NotificationTokenMutation$Data(realResponseReader.readBoolean(NotificationTokenMutation$Data.$responseFields[0]));
            case 26:
                return mapProjectAboutAnnotation(realResponseReader);
            case 27:
                return mapProjectAboutCover(realResponseReader);
            case 28:
                return mapProjectAboutGenre(realResponseReader);
            default:
                return mapProjectAboutName(realResponseReader);
        }
    }

    public AllUpdatesQuery$UpdateSummary mapAllUpdatesUpdateSummary(ResponseReader realResponseReader) {
        // Index i of the type's $responseFields is read and passed as the constructor's i-th
        // argument, as in every helper below. Reordering either the array or the constructor
        // parameters silently swaps values that share a Java type, such as two strings.
        ResponseField[] responseFieldArr = AllUpdatesQuery$UpdateSummary.$responseFields;
        // The int at index 2 is unboxed with intValue. A null from readInt would therefore throw
        // NullPointerException here instead of reaching the constructor.
        return new AllUpdatesQuery$UpdateSummary(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readInt(responseFieldArr[2]).intValue());
    }

    public ChapterTextQuery$ChapterText mapChapterText(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ChapterTextQuery$ChapterText.$responseFields;
        return new ChapterTextQuery$ChapterText(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    public FilterProjectsQuery$Title mapFilterProjectsTitle(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FilterProjectsQuery$Title.$responseFields;
        return new FilterProjectsQuery$Title(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    /**
     * Follows FavoritesQuery$Title's field order __typename, value, lang. All three are
     * non-optional there, and its constructor passes each one through Utils.checkNotNull.
     */
    public FavoritesQuery$Title mapFavoritesTitle(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FavoritesQuery$Title.$responseFields;
        return new FavoritesQuery$Title(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    public ProjectAboutQuery$Cover mapProjectAboutCover(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ProjectAboutQuery$Cover.$responseFields;
        return new ProjectAboutQuery$Cover(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * Reads __typename, firstName and lastName in that order for FavoritesQuery$Name. lastName is
     * declared optional, so a null read for it is stored as is, while the first two go through
     * Utils.checkNotNull in the constructor.
     */
    public FavoritesQuery$Name mapFavoritesName(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FavoritesQuery$Name.$responseFields;
        return new FavoritesQuery$Name(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    /**
     * A two-string helper, like the Cover, Genre, Staff, Team1 and Annotation helpers below. Only
     * the type whose $responseFields array is read differs between them.
     */
    public AllUpdatesQuery$Cover mapAllUpdatesCover(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = AllUpdatesQuery$Cover.$responseFields;
        return new AllUpdatesQuery$Cover(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * The widest helper, with six reads of mixed types. Index 1 is unboxed with intValue, while
     * index 3 is handed over as a boxed Integer, so only index 3 can carry a null into the
     * constructor. Index 5 is passed as the Boolean that readBoolean returns.
     */
    public ChapterContentsQuery$Chapter mapChapter(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ChapterContentsQuery$Chapter.$responseFields;
        return new ChapterContentsQuery$Chapter(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readInt(responseFieldArr[1]).intValue(), realResponseReader.readString(responseFieldArr[2]), realResponseReader.readInt(responseFieldArr[3]), realResponseReader.readString(responseFieldArr[4]), realResponseReader.readBoolean(responseFieldArr[5]));
    }

    public ProjectAboutQuery$Name mapProjectAboutName(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ProjectAboutQuery$Name.$responseFields;
        return new ProjectAboutQuery$Name(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    /**
     * Ends in an intValue unboxing, as do mapFilterProjectsVolumes and mapFavoritesVolumes. For
     * these three, a null second field throws NullPointerException here instead of producing an
     * object.
     */
    public EditCommentMutation$Replies mapEditCommentReplies(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = EditCommentMutation$Replies.$responseFields;
        return new EditCommentMutation$Replies(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readInt(responseFieldArr[1]).intValue());
    }

    public FilterProjectsQuery$Volumes mapFilterProjectsVolumes(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FilterProjectsQuery$Volumes.$responseFields;
        return new FilterProjectsQuery$Volumes(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readInt(responseFieldArr[1]).intValue());
    }

    public AllUpdatesQuery$Team1 mapAllUpdatesTeam1(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = AllUpdatesQuery$Team1.$responseFields;
        return new AllUpdatesQuery$Team1(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * Shares the three-string shape of mapFavoritesName and mapAllUpdatesName, but reads
     * FilterProjectsQuery$Name's own array. The field meanings at each index come from that type,
     * not from this helper.
     */
    public FilterProjectsQuery$Name mapFilterProjectsName(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FilterProjectsQuery$Name.$responseFields;
        return new FilterProjectsQuery$Name(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    public AllUpdatesQuery$Name mapAllUpdatesName(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = AllUpdatesQuery$Name.$responseFields;
        return new AllUpdatesQuery$Name(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    public AllUpdatesQuery$Title mapAllUpdatesTitle(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = AllUpdatesQuery$Title.$responseFields;
        return new AllUpdatesQuery$Title(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]));
    }

    public ProjectAboutQuery$Genre mapProjectAboutGenre(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ProjectAboutQuery$Genre.$responseFields;
        return new ProjectAboutQuery$Genre(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    public FavoritesQuery$Genre mapFavoritesGenre(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FavoritesQuery$Genre.$responseFields;
        return new FavoritesQuery$Genre(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * The readBoolean results are passed as Boolean objects without unboxing. Whether a null is
     * accepted is therefore left to the NotificationSettingsQuery$NotificationSettings
     * constructor.
     */
    public NotificationSettingsQuery$NotificationSettings mapNotificationSettings(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = NotificationSettingsQuery$NotificationSettings.$responseFields;
        return new NotificationSettingsQuery$NotificationSettings(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readBoolean(responseFieldArr[1]), realResponseReader.readBoolean(responseFieldArr[2]));
    }

    public FilterProjectsQuery$Genre mapFilterProjectsGenre(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FilterProjectsQuery$Genre.$responseFields;
        return new FilterProjectsQuery$Genre(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    public AllUpdatesQuery$Staff mapAllUpdatesStaff(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = AllUpdatesQuery$Staff.$responseFields;
        return new AllUpdatesQuery$Staff(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    public FilterProjectsQuery$Cover mapFilterProjectsCover(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FilterProjectsQuery$Cover.$responseFields;
        return new FilterProjectsQuery$Cover(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * Unlike the int-reading helpers that call intValue, the int at index 1 is passed boxed. A
     * null value reaches the CommentFragment$User constructor unchanged.
     */
    public CommentFragment$User mapCommentUser(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = CommentFragment$User.$responseFields;
        return new CommentFragment$User(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readInt(responseFieldArr[1]), realResponseReader.readString(responseFieldArr[2]), realResponseReader.readString(responseFieldArr[3]));
    }

    /**
     * Same shape as mapNotificationSettings, one string followed by two booleans, but read through
     * this mutation type's own $responseFields.
     */
    public NotificationSettingsMutation$SetNotificationSettings mapSetNotificationSettings(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = NotificationSettingsMutation$SetNotificationSettings.$responseFields;
        return new NotificationSettingsMutation$SetNotificationSettings(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readBoolean(responseFieldArr[1]), realResponseReader.readBoolean(responseFieldArr[2]));
    }

    /**
     * Reached from map with id 17. It reads a string and an int for FavoritesQuery$Volumes, and
     * the int must be present because of the unboxing.
     */
    public FavoritesQuery$Volumes mapFavoritesVolumes(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FavoritesQuery$Volumes.$responseFields;
        return new FavoritesQuery$Volumes(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readInt(responseFieldArr[1]).intValue());
    }

    public ProjectAboutQuery$Annotation mapProjectAboutAnnotation(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = ProjectAboutQuery$Annotation.$responseFields;
        return new ProjectAboutQuery$Annotation(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }

    /**
     * Reached from map with id 14. Two strings are read by index from FavoritesQuery$Cover's field
     * array, exactly as in mapFilterProjectsCover and mapAllUpdatesCover for their own types.
     */
    public FavoritesQuery$Cover mapFavoritesCover(ResponseReader realResponseReader) {
        ResponseField[] responseFieldArr = FavoritesQuery$Cover.$responseFields;
        return new FavoritesQuery$Cover(realResponseReader.readString(responseFieldArr[0]), realResponseReader.readString(responseFieldArr[1]));
    }
}
