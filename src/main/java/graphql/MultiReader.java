/*
 * Routes Apollo response reading through one class that serves as both an object reader and a list
 * reader, with the branch chosen by the classId fixed at construction. In object mode it casts
 * owner to the mapper type that the id expects and hands the reader to one of that mapper's field
 * mappers. In list mode it reads each item as an object through a new ProjectsQuery$Data$1 built
 * around this instance. owner and classId must be chosen together, because a mismatched pair fails
 * with ClassCastException only when read is called.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

public class MultiReader implements ResponseReader.ObjectReader, ResponseReader.ListReader {
    // Selects which of the merged readers this instance acts as.
    public final int classId;
    /**
     * Holds the mapper, or a wrapper around it, that the object-mode branch for classId casts to;
     * its runtime type must match that branch.
     */
    public final Object owner;

    public MultiReader(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
    public Object read(ResponseReader responseReader) {
        // Ids with no case fall to the default, which delegates the same way as case 19, so owner
        // must then be a UserQuery$Data$Mapper.
        switch (classId) {
            case 3:
                return ((ResponseFieldMapper) ((CoverTeamListReader) owner).mapper.coverFieldMapper).map(responseReader);
            case 5:
                return ((ResponseFieldMapper) ((CoverTeamListReader) owner).mapper.genreFieldMapper).map(responseReader);
            case 8:
                return ((ResponseFieldMapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(responseReader);
            case 17:
                // Case 17 goes one level further: owner is a RateMutation$Data$1, and that
                // object's own owner holds the volume field mapper.
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Content$Mapper) ((RateMutation$Data$1) owner).owner).volumeFieldMapper).map(responseReader);
            case 19:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) owner).currentUserFieldMapper).map(responseReader);
            case 24:
                return ((ResponseFieldMapper) ((CoverVolumeReader) owner).contentMapper.coverFieldMapper).map(responseReader);
            default:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) owner).currentUserFieldMapper).map(responseReader);
        }
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
    public Object read(ResponseReader.ListItemReader listItemReader) {
        // Called once per list element; each branch wraps this instance in a new nested reader
        // with a different id and casts the item it returns.
        switch (classId) {
            case 4:
                return (ProjectSubProjectsQuery$Person) listItemReader.readObject(new ProjectsQuery$Data$1(this, 4));
            case 18:
                return (ProjectsListsQuery$Cover) listItemReader.readObject(new ProjectsQuery$Data$1(this, 17));
            default:
                return (ProjectsListsQuery$Content) listItemReader.readObject(new ProjectsQuery$Data$1(this, 20));
        }
    }
}
