/*
 * Reads one list item of the favorites response as an object, choosing the item type by the number
 * fixed when the reader is built.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FavoritesQuery$Content$Mapper$3 implements ResponseReader.ListReader{
	public final ProjectsQuery$Content$Mapper contentMapper;
	public final int classId;
	public FavoritesQuery$Content$Mapper$3(ProjectsQuery$Content$Mapper mapper, int id){
		classId = id;
		this.contentMapper = mapper;
	}

	@Override
	public Object read(ResponseReader.ListItemReader reader) {
		// Only 0 yields a FavoritesQuery$Person; every other value, negatives included, yields a
		// FavoritesQuery$Genre.
		switch(classId){
			case 0:
				return (FavoritesQuery$Person)reader.readObject(new FavoritesQuery$Title$1(this, 10));
			default:
				return (FavoritesQuery$Genre)reader.readObject(new FavoritesQuery$Title$1(this, 11));
		}
	}
}
