/*
 * Acts as one callback object for Apollo's reader and writer APIs. classId chooses the behaviour
 * and this$0 holds the owner it works on. The object read passes the reader to a field mapper
 * stored on the owner. The list-item read reads one nested object through a new
 * RateMutation$Data$1. write emits the langs variable list as strings.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import type.Sort$1;

public class ProjectsQuery$Data$1
        implements ResponseReader.ObjectReader, ResponseReader.ListReader, InputFieldWriter.ListWriter {
    /**
     * Owner object whose concrete type depends on classId; each branch casts it, so pairing an id
     * with the wrong owner fails with ClassCastException at the cast.
     */
    public final Object this$0;
    // Selects which of the merged readers and writers this instance acts as.
    public final int classId;

    public ProjectsQuery$Data$1(Object projectMainOutlet, int __classId) {
        this.classId = __classId;
        this.this$0 = projectMainOutlet;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Ids not listed here fall to the default branch, which treats this$0 as a
        // UserQuery$Data$Mapper; cases 4, 17 and 20 instead reach the mapper through the owner of
        // a MultiReader.
        switch (classId) {
            case 1:
                return ((ProjectAboutQuery$Project$Mapper$1) this$0).mapper.tagFieldMapper.map(reader);
            case 4:
                return ((ResponseFieldMapper) ((ProjectsQuery$Content$Mapper) ((MultiReader) this$0).owner).personFieldMapper).map(reader);
            case 13:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper).map(reader);
            case 17:
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Content$Mapper) ((MultiReader) this$0).owner).updateSummaryFieldMapper).map(reader);
            case 19:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper).map(reader);
            case 20:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) ((MultiReader) this$0).owner).currentUserFieldMapper).map(reader);
            case 22:
                return ((ResponseFieldMapper) ((PersonGenreListReader) this$0).contentMapper.personFieldMapper).map(reader);
            case 23:
                return ((ResponseFieldMapper) ((PersonGenreListReader) this$0).contentMapper.genreFieldMapper).map(reader);
            default:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) this$0).currentUserFieldMapper).map(reader);
        }
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
        // Ignores classId: this$0 must be a Sort$1 whose own this$0 is the
        // ProjectsQuery$Variables; every lang is written in list order, and an empty list writes
        // nothing.
        for (final String item : (List<String>) ((ProjectsQuery$Variables) ((Sort$1) this$0).this$0).langs) {
            writer.writeString(item);
        }
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        switch (classId) {
            case 9:
                // Each case builds a child reader with this as owner and a paired id (9 passes 8,
                // 21 passes 22) and casts the object readObject returns to the expected item type.
                return (ProjectSubProjectsQuery$Content) reader.readObject(new RateMutation$Data$1(this, 8));
            case 12:
                return (ProjectSubProjectsQuery$VolumeContent) reader.readObject(new RateMutation$Data$1(this, 11));
            case 15:
                return (ProjectUpdatesQuery$Content) reader.readObject(new RateMutation$Data$1(this, 14));
            case 21:
                return (ProjectsQuery$Title) reader.readObject(new RateMutation$Data$1(this, 22));
            default:
                return (ProjectsQuery$Content) reader.readObject(new RateMutation$Data$1(this, 26));
        }
    }
}
