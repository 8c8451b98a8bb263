/*
 * Callback object for Apollo's reading and writing machinery, whose behaviour is picked by classId
 * and whose context comes through this$0. As an ObjectReader, it casts this$0 to the mapper holder
 * that its classId expects and hands the ResponseReader to the field mapper found there. As a
 * ListWriter, it writes strings taken from a variables object reached through this$0. As a
 * ListReader, it reads each list item as an object and casts the result to FavoritesQuery$Title.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import type.Sort$1;

public class FavoritesQuery$Title$1
implements ResponseReader.ObjectReader,
ResponseReader.ListReader,
InputFieldWriter.ListWriter {
    /**
     * Untyped owner. Each method casts it to the type its classId or role expects, so an owner of
     * the wrong type surfaces as ClassCastException on first use.
     */
    public final Object this$0;
    public final int classId;

    public FavoritesQuery$Title$1(Object object, int i) {
        this.classId = i;
        this.this$0 = object;
    }

    @Override
    public Object read(ResponseReader realResponseReader) {
        // Only ids 2, 4, 5, 10, 11, 13, 18, 21 and 22 have their own case. Every other id takes
        // the default branch, which expects this$0 to be a ProjectAboutQuery$Project$Mapper$1 and
        // uses its mapper's titleFieldMapper.
        switch (this.classId) {
            default: {
                return ((ProjectAboutQuery$Project$Mapper$1)this.this$0).mapper.titleFieldMapper.map(realResponseReader);
            }
            case 22: {
                return ((ProjectsQuery$Content$Mapper)((CommentFragment$Mapper)((FavoritesQuery$Genre$1)this.this$0).owner).userFieldMapper).map(realResponseReader);
            }
            case 21: {
                return ((FavoritesQuery$Name$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).map(realResponseReader);
            }
            case 18: {
                return ((FavoritesQuery$Name$Mapper)((ProjectsQuery$Content$Mapper)((FavoritesQuery$Genre$1)this.this$0).owner).titleFieldMapper).map(realResponseReader);
            }
            case 13: {
                return ((CommentFragment$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).map(realResponseReader);
            }
            case 11: {
                return ((FavoritesQuery$Name$Mapper)((FavoritesQuery$Content$Mapper$3)this.this$0).contentMapper.genreFieldMapper).map(realResponseReader);
            }
            case 10: {
                return ((CommentFragment$Mapper)((FavoritesQuery$Content$Mapper$3)this.this$0).contentMapper.personFieldMapper).map(realResponseReader);
            }
            case 5: {
                return ((CommentFragment$Mapper)((CommentFragment$Mapper)((FavoritesQuery$Genre$1)this.this$0).owner).userFieldMapper).map(realResponseReader);
            }
            case 4: {
                return ((AllUpdatesQuery$Content$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).map(realResponseReader);
            }
            case 2: {
                return ((CommentRepliesQuery$Comment$Fragments$Mapper)this.this$0).commentFragmentFieldMapper.map(realResponseReader);
            }
        }
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        // Walks the roles value of the FilterProjectsQuery$Variables held by the Sort$1 in this$0,
        // writing each string as one list item in list order. classId plays no part here.
        for (String string : (List<String>)((FilterProjectsQuery$Variables)((Sort$1)this.this$0).this$0).roles.value) {
            listItemWriter.writeString(string);
        }
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        // Each item is read as an object through a FavoritesQuery$Data$1 built from this reader
        // with id 7. The result is cast to FavoritesQuery$Title.
        return (FavoritesQuery$Title)listItemReader.readObject(new FavoritesQuery$Data$1(this, 7));
    }
}
