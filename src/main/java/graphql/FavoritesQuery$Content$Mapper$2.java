package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

public class FavoritesQuery$Content$Mapper$2 implements ResponseReader$ListReader,  ResponseReader$ObjectReader{
	public final ProjectsQuery$Content$Mapper contentMapper;

	public FavoritesQuery$Content$Mapper$2(ProjectsQuery$Content$Mapper mapper){
		this.contentMapper = mapper;
	}

	@Override
	public Object read(RealResponseReader$ListItemReader reader){
		return (FavoritesQuery$Cover)reader.readObject(new FavoritesQuery$Genre$1(this, 8));
	}

	@Override
	public Object read(RealResponseReader reader) {
		return ((FavoritesQuery$Name$Mapper)contentMapper.volumesFieldMapper).mapVolumes(reader);
	}
}
