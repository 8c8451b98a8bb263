/*
 * Reads parts of a project entry from a response. As a list reader it turns each list item into a
 * cover object, and as an object reader it hands the volumes field to the enclosing mapper's
 * volumesFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FilterProjectsQuery$Content$Mapper$2 implements ResponseReader.ListReader, ResponseReader.ObjectReader
{
    public final ProjectsQuery$Content$Mapper this$0;

    public FilterProjectsQuery$Content$Mapper$2(final ProjectsQuery$Content$Mapper mapper) {
        this$0 = mapper;
    }

    @Override
    public Object read(final ResponseReader.ListItemReader listItemReader) {
        return (FilterProjectsQuery$Cover)listItemReader.readObject(new FavoritesQuery$Data$1(this, 15));
    }
    
    @Override
    public Object read(final ResponseReader responseReader) {
        return ((FavoritesQuery$Name$Mapper)this$0.volumesFieldMapper).map(responseReader);
    }
}
