package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

import fragment.CommentFragment$Mapper;

public class MultiReader implements ResponseReader$ObjectReader, ResponseReader$ListReader {
    // Selects which of the merged readers this instance acts as.
    public final int classId;
    public final Object owner;

    public MultiReader(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
    public Object read(RealResponseReader responseReader) {
        switch (classId) {
            case 3:
                return ((ProjectsQuery$Name$Mapper) ((ProjectSubProjectsQuery$Content1$Mapper$2) owner).this$0.coverFieldMapper).map_20(responseReader);
            case 5:
                return ((CommentFragment$Mapper) ((ProjectSubProjectsQuery$Content1$Mapper$2) owner).this$0.genreFieldMapper).map_19(responseReader);
            case 8:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map_7(responseReader);
            case 17:
                return ((ProjectsQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) ((RateMutation$Data$1) owner).this$0).volumeFieldMapper).map_10(responseReader);
            case 19:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) owner).currentUserFieldMapper).map_5(responseReader);
            case 24:
                return ((ProjectsQuery$Name$Mapper) ((ProjectsQuery$Content$Mapper$2) owner).this$0.coverFieldMapper).map_15(responseReader);
            default:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) owner).currentUserFieldMapper).map_9(responseReader);
        }
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
    public Object read(RealResponseReader$ListItemReader listItemReader) {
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
