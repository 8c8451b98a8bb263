package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragmentCallbacks;
import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import type.Sort$1;

/**
 * Reader and writer for several fields; classId selects which: 17 writes the AllUpdatesQuery langs, 20 and 22 read
 * an AllUpdatesQuery cover and team, 21 reads the AllUpdatesQuery persons list, 24 reads the ChapterContentsQuery
 * volume and 25 one of its chapters.
 */
public class MultiItemReader implements ResponseReader.ObjectReader, ResponseReader.ListReader, InputFieldWriter.ListWriter {
    // Selects which of the merged readers this instance acts as.
    public final int classId;
    public final Object owner;

    public MultiItemReader(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
    public Object read(ResponseReader responseReader) {
        switch (classId) {
            case 20:
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Volume$Mapper$2) owner).this$0.coverFieldMapper).map(responseReader);
            case 22:
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Volume$Mapper$2) owner).this$0.genreFieldMapper).map(responseReader);
            case 24:
                return ((ResponseFieldMapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(responseReader);
            default:
                return ((ResponseFieldMapper) ((CommentFragment$Mapper) ((CommentFragmentCallbacks) owner).target).userFieldMapper).map(responseReader);
        }
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return (AllUpdatesQuery$Person) listItemReader.readObject(new Sort$1(this, 21));
    }

    @Override // com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        for (String lang : (List<String>) ((AllUpdatesQuery$Variables) ((Sort$1) owner).this$0).langs) {
            listItemWriter.writeString(lang);
        }
    }
}
