package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

public class CoverVolumeReader implements ResponseReader$ListReader, ResponseReader$ObjectReader {

    public final ProjectsQuery$Content$Mapper contentMapper;

    public CoverVolumeReader(ProjectsQuery$Content$Mapper mapper) {
        contentMapper = mapper;
    }

    @Override
    public Object read(RealResponseReader$ListItemReader reader) {
        return (ProjectsQuery$Cover) reader.readObject(new ProjectsQuery$Title$Reader(this, 24));
    }

    @Override
    public Object read(RealResponseReader reader) {
        return ((ProjectsQuery$Name$Mapper) contentMapper.volumesFieldMapper).mapVolumes(reader);
    }
}
