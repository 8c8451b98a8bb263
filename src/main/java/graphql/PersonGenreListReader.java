package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

public class PersonGenreListReader implements ResponseReader$ListReader {

    public final int classId;
    public final ProjectsQuery$Content$Mapper contentMapper;

    public PersonGenreListReader(ProjectsQuery$Content$Mapper mapper, int classId) {
        this.classId = classId;
        contentMapper = mapper;
    }

    @Override
    public Object read(RealResponseReader$ListItemReader reader) {

        int id = this.classId;

        // 0 reads persons, anything else reads genres
        switch (id) {
            case 0:
                return (ProjectsQuery$Person) reader.readObject(new ProjectsQuery$Data$Reader(this, 22));
            default:
                return (ProjectsQuery$Genre) reader.readObject(new ProjectsQuery$Data$Reader(this, 23));
        }
    }
}
