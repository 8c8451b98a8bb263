/*
 * Maps one content object out of a GraphQL response, with classId fixed at construction to choose
 * the result type: ProjectsQuery$Content for 0, AllUpdatesQuery$Volume for 1,
 * FavoritesQuery$Content for 2, FilterProjectsQuery$Content for 3, and
 * ProjectSubProjectsQuery$VolumeContent for any other value. Each map method reads fields by index
 * from the target type's static $responseFields array and passes them, in the same order, to that
 * type's constructor. Nested lists and objects go through small reader objects that receive this
 * mapper, so they can reach the field mappers the constructor stored. The constructor and map()
 * both branch on classId, but on different cases, so a given id can choose one set of field
 * mappers and a different map method.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.time.LocalDateTime;

import java.util.List;

public final class ProjectsQuery$Content$Mapper implements ResponseFieldMapper {

    /**
     * Read by map() on every call, so one instance always produces the same result type.
     */
    public final int classId;
    /**
     * The five mapper fields are typed as Object because different branches store different mapper
     * classes in them; users cast them, as CoverVolumeReader does with volumesFieldMapper.
     */
    public final Object titleFieldMapper;
    public final Object coverFieldMapper;
    public final Object personFieldMapper;
    public final Object volumesFieldMapper;
    public final Object genreFieldMapper;

    // One mapper class serves several queries; classId selects the field mappers and the result type
    public ProjectsQuery$Content$Mapper(int id) {

        this.classId = id;

        if (id == 1) {

            this.titleFieldMapper = new FavoritesQuery$Name$Mapper(6);
            this.coverFieldMapper = new FavoritesQuery$Name$Mapper(2);
            this.personFieldMapper = new CommentFragment$Mapper(2);
            this.volumesFieldMapper = new FavoritesQuery$Name$Mapper(4);
            this.genreFieldMapper = new CommentFragment$Mapper(3);

        } else if (id == 2) {

            this.titleFieldMapper = new FavoritesQuery$Name$Mapper(16);
            this.coverFieldMapper = new FavoritesQuery$Name$Mapper(14);
            this.personFieldMapper = new CommentFragment$Mapper(14);
            this.volumesFieldMapper = new FavoritesQuery$Name$Mapper(17);
            this.genreFieldMapper = new FavoritesQuery$Name$Mapper(15);

        } else if (id == 3) {

            this.titleFieldMapper = new FavoritesQuery$Name$Mapper(21);
            this.coverFieldMapper = new FavoritesQuery$Name$Mapper(18);
            this.personFieldMapper = new CommentFragment$Mapper(17);
            this.volumesFieldMapper = new FavoritesQuery$Name$Mapper(22);
            this.genreFieldMapper = new FavoritesQuery$Name$Mapper(19);

        } else if (id == 4) {

            this.titleFieldMapper = new ProjectsQuery$Name$Mapper(9);
            this.coverFieldMapper = new ProjectsQuery$Name$Mapper(5);
            this.personFieldMapper = new CommentFragment$Mapper(25);
            this.volumesFieldMapper = new ProjectsQuery$Name$Mapper(7);
            this.genreFieldMapper = new CommentFragment$Mapper(28);

        } else {

            this.titleFieldMapper = new ProjectsQuery$Name$Mapper(15);
            this.coverFieldMapper = new ProjectsQuery$Name$Mapper(13);
            this.personFieldMapper = new UserQuery$Data$Mapper(8);
            this.volumesFieldMapper = new ProjectsQuery$Name$Mapper(16);
            this.genreFieldMapper = new ProjectsQuery$Name$Mapper(14);
        }
    }

    @Override
    public Object map(ResponseReader reader) {

        int id = this.classId;

        // Example: classId 4 has no case here and falls to default, so it maps a
        // ProjectSubProjectsQuery$VolumeContent, even though the constructor gave id 4 its own
        // mapper branch.
        switch (id) {
            case 0:
                return mapContent(reader);
            case 1:
                return mapVolume(reader);
            case 2:
                return mapFavoritesContent(reader);
            case 3:
                return mapFilterContent(reader);
            default:
                return mapSubProjectsContent(reader);
        }
    }

    /**
     * Reads the eleven fields of ProjectsQuery$Content in index order; each index must match the
     * position of that field in the static array, or values land in the wrong arguments.
     */
    public ProjectsQuery$Content mapContent(ResponseReader reader) {

        final ResponseField[] $responseFields = ProjectsQuery$Content.$responseFields;
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // lastUpdate is declared with CustomType.LOCALDATETIME, so the scalar adapters used for
        // parsing must produce a LocalDateTime or this cast throws ClassCastException.
        final LocalDateTime lastUpdate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final List titles = reader.readList($responseFields[4], new ProjectsQuery$Data$1(this, 21));
        final String issueStatus = reader.readString($responseFields[5]);
        final String translationStatus = reader.readString($responseFields[6]);
        // One CoverVolumeReader class serves two roles: readList calls its list-item read for
        // covers, and readObject below calls its object read for volumes.
        final List covers = reader.readList($responseFields[7], new CoverVolumeReader(this));
        // The second argument picks the item type in PersonGenreListReader: 0 for persons here, 1
        // for genres below.
        final List persons = reader.readList($responseFields[8], new PersonGenreListReader(this, 0));
        final ProjectsQuery$Volumes volumes = (ProjectsQuery$Volumes) reader.readObject($responseFields[9], new CoverVolumeReader(this));
        final List genres = reader.readList($responseFields[10], new PersonGenreListReader(this, 1));

        // The constructor throws if __typename, title, issueStatus, translationStatus or volumes
        // is null, so a response without one of these fails here instead of producing a partial
        // object.
        return new ProjectsQuery$Content(__typename, id, lastUpdate, title, titles, issueStatus, translationStatus, covers, persons, volumes, genres);
    }

    /**
     * Same eleven-field layout as mapContent, read against FavoritesQuery$Content.$responseFields;
     * the $2 reader is passed to both readList and readObject, so it serves covers and volumes,
     * and the $3 reader takes 0 for persons and 1 for genres.
     */
    public FavoritesQuery$Content mapFavoritesContent(final ResponseReader reader) {

        final ResponseField[] $responseFields = FavoritesQuery$Content.$responseFields;
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final LocalDateTime lastUpdate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final List titles = reader.readList($responseFields[4], new FavoritesQuery$Title$1(this, 9));
        final String issueStatus = reader.readString($responseFields[5]);
        final String translationStatus = reader.readString($responseFields[6]);
        final List covers = reader.readList($responseFields[7], new FavoritesQuery$Content$Mapper$2(this));
        final List persons = reader.readList($responseFields[8], new FavoritesQuery$Content$Mapper$3(this, 0));
        final FavoritesQuery$Volumes volumes = (FavoritesQuery$Volumes) reader.readObject($responseFields[9], new FavoritesQuery$Content$Mapper$2(this));
        final List genres = reader.readList($responseFields[10], new FavoritesQuery$Content$Mapper$3(this, 1));

        return new FavoritesQuery$Content(__typename, id, lastUpdate, title, titles, issueStatus, translationStatus, covers, persons, volumes, genres);
    }

    /**
     * Mirrors mapFavoritesContent for the filter query: the $2 reader serves covers and volumes,
     * and the $3 reader takes 0 or 1 for persons or genres.
     */
    public FilterProjectsQuery$Content mapFilterContent(final ResponseReader reader) {

        final ResponseField[] $responseFields = FilterProjectsQuery$Content.$responseFields;
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final LocalDateTime lastUpdate = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final List titles = reader.readList($responseFields[4], new FavoritesQuery$Genre$1(this, 13));
        final String issueStatus = reader.readString($responseFields[5]);
        final String translationStatus = reader.readString($responseFields[6]);
        final List covers = reader.readList($responseFields[7], new FilterProjectsQuery$Content$Mapper$2(this));
        final List persons = reader.readList($responseFields[8], new FilterProjectsQuery$Content$Mapper$3(this, 0));
        final FilterProjectsQuery$Volumes volumes = (FilterProjectsQuery$Volumes) reader.readObject($responseFields[9], new FilterProjectsQuery$Content$Mapper$2(this));
        final List genres = reader.readList($responseFields[10], new FilterProjectsQuery$Content$Mapper$3(this, 1));

        return new FilterProjectsQuery$Content(__typename, id, lastUpdate, title, titles, issueStatus, translationStatus, covers, persons, volumes, genres);
    }

    /**
     * Reads thirteen fields instead of eleven: parentId, subtitle, slug and staffs are added,
     * while lastUpdate and volumes are absent. The reader classes are paired by a 0/1 flag:
     * TitleStaffListReader for titles and genres, and CoverTeamListReader for covers and staffs.
     */
    public ProjectSubProjectsQuery$VolumeContent mapSubProjectsContent(ResponseReader reader) {

        final ResponseField[] $responseFields = ProjectSubProjectsQuery$VolumeContent.$responseFields;
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int parentId = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final List titles = reader.readList($responseFields[4], new TitleStaffListReader(this, 0));
        final String issueStatus = reader.readString($responseFields[5]);
        final String subtitle = reader.readString($responseFields[6]);
        final String slug = reader.readString($responseFields[7]);
        final String translationStatus = reader.readString($responseFields[8]);
        final List covers = reader.readList($responseFields[9], new CoverTeamListReader(this, 0));
        final List persons = reader.readList($responseFields[10], new MultiReader(this, 4));
        final List genres = reader.readList($responseFields[11], new TitleStaffListReader(this, 1));
        final List staffs = reader.readList($responseFields[12], new CoverTeamListReader(this, 1));

        // Argument order follows the read order above, including subtitle and slug placed between
        // issueStatus and translationStatus.
        return new ProjectSubProjectsQuery$VolumeContent(__typename, id, parentId, title, titles, issueStatus, subtitle, slug, translationStatus, covers, persons, genres, staffs);
    }

    /**
     * Reads nine fields; projectId arrives as a String here, unlike the int id in the content
     * types. The $1 reader takes 0 for titles and 1 for covers, and the $2 reader takes 0 for
     * persons and 1 for staffs.
     */
    public AllUpdatesQuery$Volume mapVolume(final ResponseReader reader) {

        final ResponseField[] $responseFields = AllUpdatesQuery$Volume.$responseFields;
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String projectId = reader.readString($responseFields[2]);
        final List titles = reader.readList($responseFields[3], new AllUpdatesQuery$Volume$Mapper$1(this, 0));
        final String firstName = reader.readString($responseFields[4]);
        final List persons = reader.readList($responseFields[5], new AllUpdatesQuery$Volume$Mapper$2(this, 0));
        final List genres = reader.readList($responseFields[6], new MultiItemReader(this, 21));
        final List covers = reader.readList($responseFields[7], new AllUpdatesQuery$Volume$Mapper$1(this, 1));
        final List staffs = reader.readList($responseFields[8], new AllUpdatesQuery$Volume$Mapper$2(this, 1));

        return new AllUpdatesQuery$Volume(__typename, title, projectId, titles, firstName, persons, genres, covers, staffs);
    }
}
