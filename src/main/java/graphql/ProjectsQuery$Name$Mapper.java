/*
 * Turns one object from a GraphQL response into its typed model class, for many models across
 * several operations, under a single ResponseFieldMapper. The constructor fixes classId, and map
 * dispatches on it to one of the per-model methods. Each method reads fields from the reader by
 * index into the target class's $responseFields, in that order, and passes the values to the
 * model's constructor, whose null checks then apply to required fields.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.time.LocalDateTime;

public final class ProjectsQuery$Name$Mapper implements ResponseFieldMapper {

    // Selects which of the merged mappers this instance acts as.
    public final int classId;

    /**
     * classId picks the model map builds; it is final, so one instance produces the same model
     * type on every call.
     */
    public ProjectsQuery$Name$Mapper(int __classId) {
        this.classId = __classId;
    }

    /**
     * Reads five fields, indexes 0 to 4. vkId stays an Integer, so a missing value passes through
     * as null, while signedUp is unboxed to a primitive boolean, which throws NullPointerException
     * if the reader returns null.
     */
    public UserQuery$CurrentUser mapCurrentUser(ResponseReader reader) {
        // Taking the target's own static table gives the reader the exact ResponseField each value
        // is keyed by; using another class's table or a shifted index would look up a different
        // field.
        final ResponseField[] fields = UserQuery$CurrentUser.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final boolean $signedUp = reader.readBoolean(fields[1]);
        final Integer $vkId = reader.readInt(fields[2]);
        final String $firstName = reader.readString(fields[3]);
        final String $lastName = reader.readString(fields[4]);
        return new UserQuery$CurrentUser(
                $__typename,
                $signedUp,
                $vkId,
                $firstName,
                $lastName);
    }

    /**
     * success is unboxed to boolean, so a null success in the response throws on unboxing.
     */
    public UserAvatarMutation$SetAvatar mapSetAvatar(ResponseReader reader) {
        final ResponseField[] fields = UserAvatarMutation$SetAvatar.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final boolean $success = reader.readBoolean(fields[1]);
        return new UserAvatarMutation$SetAvatar(
                $__typename,
                $success);
    }

    /**
     * score and votesCount are read into primitives, so both must be non-null in the response or
     * unboxing throws.
     */
    public UnRateMutation$RevokeVote mapRevokeVote(ResponseReader reader) {
        final ResponseField[] fields = UnRateMutation$RevokeVote.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final double $score = reader.readDouble(fields[1]);
        final int $votesCount = reader.readInt(fields[2]);
        return new UnRateMutation$RevokeVote(
                $__typename,
                $score,
                $votesCount);
    }

    /**
     * Same field layout as mapRevokeVote, but reads through RateMutation$SubmitVote's own field
     * table and builds that type.
     */
    public RateMutation$SubmitVote mapSubmitVote(ResponseReader reader) {
        final ResponseField[] fields = RateMutation$SubmitVote.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final double $score = reader.readDouble(fields[1]);
        final int $votesCount = reader.readInt(fields[2]);
        return new RateMutation$SubmitVote(
                $__typename,
                $score,
                $votesCount);
    }

    /**
     * count is unboxed to int; a null count throws before the model is built.
     */
    public SubmitCommentMutation$Replies mapReplies(ResponseReader reader) {
        final ResponseField[] fields = SubmitCommentMutation$Replies.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $count = reader.readInt(fields[1]);
        return new SubmitCommentMutation$Replies(
                $__typename,
                $count);
    }

    /**
     * Reads seven fields; volume stays a nullable Integer while id is unboxed to int and must be
     * present.
     */
    public ProjectUpdatesQuery$Content mapUpdateContent(ResponseReader reader) {
        final ResponseField[] fields = ProjectUpdatesQuery$Content.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $id = reader.readInt(fields[1]);
        final Integer $volume = reader.readInt(fields[2]);
        final String $title = reader.readString(fields[3]);
        // fields[4] must be declared as a custom-type field or the first cast throws
        // ClassCastException; the value comes from the registered custom type adapter, which must
        // yield a LocalDateTime for the second cast to succeed.
        final LocalDateTime $createdAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        final String $version = reader.readString(fields[5]);
        final String $format = reader.readString(fields[6]);
        return new ProjectUpdatesQuery$Content(
                $__typename,
                $id,
                $volume,
                $title,
                $createdAt,
                $version,
                $format);
    }

    /**
     * Reads __typename and uiAccent at indexes 0 and 1 of SectionsListQuery$Colors' table.
     */
    public SectionsListQuery$Colors mapColors(ResponseReader reader) {
        final ResponseField[] fields = SectionsListQuery$Colors.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $uiAccent = reader.readString(fields[1]);
        return new SectionsListQuery$Colors(
                $__typename,
                $uiAccent);
    }

    /**
     * Same two-field shape as mapReplies, but reads through TopicChangeSubscription$Replies'
     * fields and returns that type.
     */
    public TopicChangeSubscription$Replies mapTopicReplies(ResponseReader reader) {
        final ResponseField[] fields = TopicChangeSubscription$Replies.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $count = reader.readInt(fields[1]);
        return new TopicChangeSubscription$Replies($__typename, $count);
    }

    /**
     * The title mappers for ProjectsListsQuery, ProjectAboutQuery, ProjectsQuery and
     * ProjectSubProjectsQuery share the layout __typename, rus, eng, but each reads through its
     * own class's field table, so their indexes stay independent.
     */
    public ProjectsListsQuery$Title mapListsTitle(ResponseReader reader) {
        final ResponseField[] fields = ProjectsListsQuery$Title.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        final String $eng = reader.readString(fields[2]);
        return new ProjectsListsQuery$Title(
                $__typename,
                $rus,
                $eng);
    }

    /**
     * Cover mappers read only __typename and vertical, at indexes 0 and 1 of the target class's
     * table.
     */
    public ProjectsListsQuery$Cover mapListsCover(ResponseReader reader) {
        final ResponseField[] fields = ProjectsListsQuery$Cover.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $vertical = reader.readString(fields[1]);
        return new ProjectsListsQuery$Cover(
                $__typename,
                $vertical);
    }

    public ProjectAboutQuery$Title mapAboutTitle(ResponseReader reader) {
        final ResponseField[] fields = ProjectAboutQuery$Title.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        final String $eng = reader.readString(fields[2]);
        return new ProjectAboutQuery$Title(
                $__typename,
                $rus,
                $eng);
    }

    /**
     * Builds the ProjectsQuery title model, reading indexes 0 to 2 of ProjectsQuery$Title's table.
     */
    public ProjectsQuery$Title mapTitle(ResponseReader reader) {
        final ResponseField[] fields = ProjectsQuery$Title.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        final String $eng = reader.readString(fields[2]);
        return new ProjectsQuery$Title(
                $__typename,
                $rus,
                $eng);
    }

    public VolumeAboutQuery$Cover mapVolumeCover(ResponseReader reader) {
        final ResponseField[] fields = VolumeAboutQuery$Cover.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $vertical = reader.readString(fields[1]);
        return new VolumeAboutQuery$Cover(
                $__typename,
                $vertical);
    }

    /**
     * Builds the ProjectsQuery cover model from __typename and vertical.
     */
    public ProjectsQuery$Cover mapCover(ResponseReader reader) {
        final ResponseField[] fields = ProjectsQuery$Cover.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $vertical = reader.readString(fields[1]);
        return new ProjectsQuery$Cover(
                $__typename,
                $vertical);
    }

    public ProjectSubProjectsQuery$Title mapSubProjectsTitle(ResponseReader reader) {
        final ResponseField[] fields = ProjectSubProjectsQuery$Title.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        final String $eng = reader.readString(fields[2]);
        return new ProjectSubProjectsQuery$Title(
                $__typename,
                $rus,
                $eng);
    }

    /**
     * count is unboxed to int, so a null count throws.
     */
    public ProjectsQuery$Volumes mapVolumes(ResponseReader reader) {
        final ResponseField[] fields = ProjectsQuery$Volumes.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $count = reader.readInt(fields[1]);
        return new ProjectsQuery$Volumes(
                $__typename,
                $count);
    }

    /**
     * nameRu may be null; ProjectsQuery$Genre rejects only a null __typename.
     */
    public ProjectsQuery$Genre mapGenre(ResponseReader reader) {
        final ResponseField[] fields = ProjectsQuery$Genre.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $nameRu = reader.readString(fields[1]);
        return new ProjectsQuery$Genre(
                $__typename,
                $nameRu);
    }

    /**
     * Reads __typename and content; the annotation's constructor decides which of them may be
     * null.
     */
    public VolumeAboutQuery$Annotation mapAnnotation(ResponseReader reader) {
        final ResponseField[] fields = VolumeAboutQuery$Annotation.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $content = reader.readString(fields[1]);
        return new VolumeAboutQuery$Annotation(
                $__typename,
                $content);
    }

    /**
     * ProjectsQuery$Name rejects a null firstName in its constructor, so a response without it
     * fails here; lastName may be null.
     */
    public ProjectsQuery$Name mapName(ResponseReader reader) {
        final ResponseField[] fields = ProjectsQuery$Name.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $firstName = reader.readString(fields[1]);
        final String $lastName = reader.readString(fields[2]);
        return new ProjectsQuery$Name(
                $__typename,
                $firstName,
                $lastName);
    }

    /**
     * Same first and last name layout as mapName, for VolumeAboutQuery$Name; the null rules are
     * those of that class's constructor.
     */
    public VolumeAboutQuery$Name mapVolumeName(ResponseReader reader) {
        final ResponseField[] fields = VolumeAboutQuery$Name.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $firstName = reader.readString(fields[1]);
        final String $lastName = reader.readString(fields[2]);
        return new VolumeAboutQuery$Name(
                $__typename,
                $firstName,
                $lastName);
    }

    public ProjectSubProjectsQuery$Name mapSubProjectsName(ResponseReader reader) {
        final ResponseField[] fields = ProjectSubProjectsQuery$Name.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $firstName = reader.readString(fields[1]);
        final String $lastName = reader.readString(fields[2]);
        return new ProjectSubProjectsQuery$Name(
                $__typename,
                $firstName,
                $lastName);
    }

    public ProjectSubProjectsQuery$Cover mapSubProjectsCover(ResponseReader reader) {
        final ResponseField[] fields = ProjectSubProjectsQuery$Cover.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $vertical = reader.readString(fields[1]);
        return new ProjectSubProjectsQuery$Cover(
                $__typename,
                $vertical);
    }

    /**
     * personId is unboxed to int, while mapTeam below keeps teamId as a nullable Integer.
     */
    public VolumeAboutQuery$Staff mapStaff(ResponseReader reader) {
        final ResponseField[] fields = VolumeAboutQuery$Staff.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $personId = reader.readInt(fields[1]);
        final String $rus = reader.readString(fields[2]);
        final String $eng = reader.readString(fields[3]);
        return new VolumeAboutQuery$Staff(
                $__typename,
                $personId,
                $rus,
                $eng);
    }

    /**
     * teamId is read as Integer and stays nullable, unlike personId in mapStaff.
     */
    public VolumeAboutQuery$Team1 mapTeam(ResponseReader reader) {
        final ResponseField[] fields = VolumeAboutQuery$Team1.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final Integer $teamId = reader.readInt(fields[1]);
        final String $rus = reader.readString(fields[2]);
        final String $eng = reader.readString(fields[3]);
        return new VolumeAboutQuery$Team1(
                $__typename,
                $teamId,
                $rus,
                $eng);
    }

    /**
     * The sub-projects team and staff variants read only __typename and rus.
     */
    public ProjectSubProjectsQuery$Team1 mapSubProjectsTeam(ResponseReader reader) {
        final ResponseField[] fields = ProjectSubProjectsQuery$Team1.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        return new ProjectSubProjectsQuery$Team1(
                $__typename,
                $rus);
    }

    public ProjectSubProjectsQuery$Staff mapSubProjectsStaff(ResponseReader reader) {
        final ResponseField[] fields = ProjectSubProjectsQuery$Staff.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $rus = reader.readString(fields[1]);
        return new ProjectSubProjectsQuery$Staff(
                $__typename,
                $rus);
    }

    /**
     * vote is unboxed to int, so a null vote throws.
     */
    public ProjectAboutQuery$Vote mapVote(ResponseReader reader) {
        final ResponseField[] fields = ProjectAboutQuery$Vote.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final int $vote = reader.readInt(fields[1]);
        return new ProjectAboutQuery$Vote(
                $__typename,
                $vote);
    }

    /**
     * Reads __typename and nameEng for the tag model.
     */
    public ProjectAboutQuery$Tag mapTag(ResponseReader reader) {
        final ResponseField[] fields = ProjectAboutQuery$Tag.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final String $nameEng = reader.readString(fields[1]);
        return new ProjectAboutQuery$Tag(
                $__typename,
                $nameEng);
    }

    /**
     * rating becomes a double and count an int, both unboxed, so neither may be null.
     */
    public ProjectAboutQuery$Rating mapRating(ResponseReader reader) {
        final ResponseField[] fields = ProjectAboutQuery$Rating.$responseFields;
        final String $__typename = reader.readString(fields[0]);
        final double $rating = reader.readDouble(fields[1]);
        final int $count = reader.readInt(fields[2]);
        return new ProjectAboutQuery$Rating(
                $__typename,
                $rating,
                $count);
    }

    @Override
    public Object map(ResponseReader reader) {
        // Each classId from 0 to 28 selects one model, so 14 yields a ProjectsQuery$Genre. Any
        // other value, negative or above 28, falls to default and builds a VolumeAboutQuery$Team1.
        switch (classId) {
            case 0:
                return mapName(reader);
            case 1:
                return mapRating(reader);
            case 2:
                return mapTag(reader);
            case 3:
                return mapAboutTitle(reader);
            case 4:
                return mapVote(reader);
            case 5:
                return mapSubProjectsCover(reader);
            case 6:
                return mapSubProjectsName(reader);
            case 7:
                return mapSubProjectsStaff(reader);
            case 8:
                return mapSubProjectsTeam(reader);
            case 9:
                return mapSubProjectsTitle(reader);
            case 10:
                return mapUpdateContent(reader);
            case 11:
                return mapListsCover(reader);
            case 12:
                return mapListsTitle(reader);
            case 13:
                return mapCover(reader);
            case 14:
                return mapGenre(reader);
            case 15:
                return mapTitle(reader);
            case 16:
                return mapVolumes(reader);
            case 17:
                return mapSubmitVote(reader);
            case 18:
                return mapColors(reader);
            case 19:
                return mapReplies(reader);
            case 20:
                return mapTopicReplies(reader);
            case 21: {
                // The unfavorite result has a single field, read inline; success stays a Boolean,
                // so a null from the reader is kept rather than unboxed.
                final Boolean $success = reader.readBoolean(UnFavoriteMutation$Data.$responseFields[0]);
                return new UnFavoriteMutation$Data($success);
            }
            case 22:
                return mapRevokeVote(reader);
            case 23:
                return mapSetAvatar(reader);
            case 24:
                return mapCurrentUser(reader);
            case 25:
                return mapAnnotation(reader);
            case 26:
                return mapVolumeCover(reader);
            case 27:
                return mapVolumeName(reader);
            case 28:
                return mapStaff(reader);
            default:
                return mapTeam(reader);
        }
    }
}
