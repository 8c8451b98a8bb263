/*
 * Reads each item of a list field of a project entry as an object, choosing the item type by the
 * kind number given at construction.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FilterProjectsQuery$Content$Mapper$3 implements ResponseReader.ListReader
{
    // 0 reads persons, any other value reads genres
    public final int readerKind;
    public final ProjectsQuery$Content$Mapper this$0;

    public FilterProjectsQuery$Content$Mapper$3(final ProjectsQuery$Content$Mapper mapper, final int readerKind) {
        this.readerKind = readerKind;
        this$0 = mapper;
    }

    @Override
    public Object read(final ResponseReader.ListItemReader listItemReader) {
        // Both branches use the same item reader class and differ only in the code passed to it
        // and the cast applied to its result, so a result of another type throws
        // ClassCastException.
        switch (readerKind) {
            case 0:
                return (FilterProjectsQuery$Person)listItemReader.readObject(new FavoritesQuery$Genre$1(this, 14));
            default:
                return (FilterProjectsQuery$Genre)listItemReader.readObject(new FavoritesQuery$Genre$1(this, 15));
        }
    }
}
