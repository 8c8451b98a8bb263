/*
 * Reads one item of mapContent's persons or genres list by passing the item to a
 * ProjectsQuery$Data$1 reader and casting the result to ProjectsQuery$Person or
 * ProjectsQuery$Genre.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class PersonGenreListReader implements ResponseReader.ListReader {

    /**
     * Fixed per instance: mapContent builds one reader with 0 for the persons list and another
     * with 1 for genres.
     */
    public final int classId;
    public final ProjectsQuery$Content$Mapper contentMapper;

    public PersonGenreListReader(ProjectsQuery$Content$Mapper mapper, int classId) {
        this.classId = classId;
        contentMapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {

        int id = this.classId;

        // 0 reads persons, anything else reads genres
        switch (id) {
            case 0:
                return (ProjectsQuery$Person) reader.readObject(new ProjectsQuery$Data$1(this, 22));
            default:
                return (ProjectsQuery$Genre) reader.readObject(new ProjectsQuery$Data$1(this, 23));
        }
    }
}
