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

public class FavoritesQuery$Title$1
implements ResponseReader$ObjectReader,
ResponseReader$ListReader,
InputFieldWriter$ListWriter {
    public final Object this$0;
    public final int classId;

    public FavoritesQuery$Title$1(Object object, int i) {
        this.classId = i;
        this.this$0 = object;
    }

    @Override
    public Object read(RealResponseReader realResponseReader) {
        switch (this.classId) {
            default: {
                return ((ProjectAboutQuery$Project$Mapper$1)this.this$0).this$0.titleFieldMapper.mapTitleObject(realResponseReader);
            }
            case 22: {
                return ((ProjectsQuery$Content$Mapper)((CommentFragment$Mapper)((FavoritesQuery$Genre$1)this.this$0).this$0).userFieldMapper).mapUserEntry(realResponseReader);
            }
            case 21: {
                return ((FavoritesQuery$Name$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).mapFilterProjectsName(realResponseReader);
            }
            case 18: {
                return ((FavoritesQuery$Name$Mapper)((ProjectsQuery$Content$Mapper)((FavoritesQuery$Genre$1)this.this$0).this$0).titleFieldMapper).mapFilterProjectsTitle(realResponseReader);
            }
            case 13: {
                return ((CommentFragment$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).mapUserObject(realResponseReader);
            }
            case 11: {
                return ((FavoritesQuery$Name$Mapper)((FavoritesQuery$Content$Mapper$3)this.this$0).this$0.genreFieldMapper).mapFavoritesGenre(realResponseReader);
            }
            case 10: {
                return ((CommentFragment$Mapper)((FavoritesQuery$Content$Mapper$3)this.this$0).this$0.personFieldMapper).mapPersonObject(realResponseReader);
            }
            case 5: {
                return ((CommentFragment$Mapper)((CommentFragment$Mapper)((FavoritesQuery$Genre$1)this.this$0).this$0).userFieldMapper).mapNestedUserObject(realResponseReader);
            }
            case 4: {
                return ((AllUpdatesQuery$Content$Mapper)((CommentFragment$Mapper)this.this$0).userFieldMapper).mapContentUser(realResponseReader);
            }
            case 2: {
                return ((CommentRepliesQuery$Comment$Fragments$Mapper)this.this$0).commentFragmentFieldMapper.mapCommentFragment(realResponseReader);
            }
        }
    }

    @Override
    public void write(InputFieldWriter$ListItemWriter listItemWriter) {
        for (String string : (List<String>)((FilterProjectsQuery$Variables)((Sort$1)this.this$0).this$0).roles.value) {
            listItemWriter.writeString(string);
        }
    }

    @Override
    public Object read(RealResponseReader$ListItemReader listItemReader) {
        return (FavoritesQuery$Title)listItemReader.readObject(new FavoritesQuery$Data$1(this, 7));
    }
}
