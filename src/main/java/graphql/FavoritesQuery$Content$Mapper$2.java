/*
 * Reads parts of the favorites response. Each list item becomes a FavoritesQuery$Cover, and an
 * object read is handed to the content mapper's volumes mapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FavoritesQuery$Content$Mapper$2 implements ResponseReader.ListReader,  ResponseReader.ObjectReader{
	public final ProjectsQuery$Content$Mapper contentMapper;

	public FavoritesQuery$Content$Mapper$2(ProjectsQuery$Content$Mapper mapper){
		this.contentMapper = mapper;
	}

	@Override
	public Object read(ResponseReader.ListItemReader reader){
		return (FavoritesQuery$Cover)reader.readObject(new FavoritesQuery$Genre$1(this, 8));
	}

	@Override
	public Object read(ResponseReader reader) {
		// The cast requires volumesFieldMapper to hold a FavoritesQuery$Name$Mapper; any other
		// mapper type throws ClassCastException here.
		return ((FavoritesQuery$Name$Mapper)contentMapper.volumesFieldMapper).map(reader);
	}
}
