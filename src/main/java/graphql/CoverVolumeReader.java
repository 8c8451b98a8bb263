/*
 * Serves mapContent both as the list reader for covers, where each item goes through a nested
 * MultiReader and comes back as a ProjectsQuery$Cover, and as the object reader for volumes, which
 * is handed to the mapper's volumesFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public class CoverVolumeReader implements ResponseReader.ListReader, ResponseReader.ObjectReader {

    public final ProjectsQuery$Content$Mapper contentMapper;

    public CoverVolumeReader(ProjectsQuery$Content$Mapper mapper) {
        contentMapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        return (ProjectsQuery$Cover) reader.readObject(new MultiReader(this, 24));
    }

    @Override
    public Object read(ResponseReader reader) {
        // volumesFieldMapper is stored as Object, so it is cast here, and the cast fails if the
        // mapper's classId branch put a non-ResponseFieldMapper there.
        return ((ResponseFieldMapper) contentMapper.volumesFieldMapper).map(reader);
    }
}
