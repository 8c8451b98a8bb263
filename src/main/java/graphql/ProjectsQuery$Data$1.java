package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;
import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

import fragment.CommentFragment$Mapper;

import java.util.List;

import type.Sort$1;

public class ProjectsQuery$Data$1
        implements ResponseReader$ObjectReader, ResponseReader$ListReader, InputFieldWriter$ListWriter {
    public final Object this$0;
    // Selects which of the merged readers and writers this instance acts as.
    public final int classId;

    public ProjectsQuery$Data$1(Object projectMainOutlet, int __classId) {
        this.classId = __classId;
        this.this$0 = projectMainOutlet;
    }

    @Override
    public Object read(RealResponseReader reader) {
        switch (classId) {
            case 1:
                return ((ProjectAboutQuery$Project$Mapper$1) this$0).this$0.tagFieldMapper.mapTag(reader);
            case 4:
                return ((CommentFragment$Mapper) ((ProjectsQuery$Content$Mapper) ((ProjectsQuery$Title$1) this$0).this$0).personFieldMapper)
                        .mapPerson(reader);
            case 13:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper).mapCurrentUser(reader);
            case 17:
                return ((ProjectsQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) ((ProjectsQuery$Title$1) this$0).this$0).updateSummaryFieldMapper)
                        .mapListsCover(reader);
            case 19:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper).mapCurrentUserEntry(reader);
            case 20:
                return ((AllUpdatesQuery$Content$Mapper) ((UserQuery$Data$Mapper) ((ProjectsQuery$Title$1) this$0).this$0).currentUserFieldMapper)
                        .mapCurrentUser(reader);
            case 22:
                return ((UserQuery$Data$Mapper) ((ProjectsQuery$Content$Mapper$3) this$0).this$0.personFieldMapper)
                        .mapPerson(reader);
            case 23:
                return ((ProjectsQuery$Name$Mapper) ((ProjectsQuery$Content$Mapper$3) this$0).this$0.genreFieldMapper)
                        .mapGenre(reader);
            default:
                return ((ProjectsQuery$Name$Mapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper)
                        .mapSubmitVote(reader);
        }
    }

    @Override
    public void write(InputFieldWriter$ListItemWriter writer) {
        for (final String item : (List<String>) ((ProjectsQuery$Variables) ((Sort$1) this$0).this$0).langs) {
            writer.writeString(item);
        }
    }

    @Override
    public Object read(RealResponseReader$ListItemReader reader) {
        switch (classId) {
            case 9:
                return (ProjectSubProjectsQuery$Content) reader.readObject(new RateMutation$Data$1(this, 8));
            case 12:
                return (ProjectSubProjectsQuery$Content1) reader.readObject(new RateMutation$Data$1(this, 11));
            case 15:
                return (ProjectUpdatesQuery$Content) reader.readObject(new RateMutation$Data$1(this, 14));
            case 21:
                return (ProjectsQuery$Title) reader.readObject(new RateMutation$Data$1(this, 22));
            default:
                return (ProjectsQuery$Content) reader.readObject(new RateMutation$Data$1(this, 26));
        }
    }
}
