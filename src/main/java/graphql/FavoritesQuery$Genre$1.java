/*
 * Another multi-purpose callback chosen by its kind number, covering object reads, list reads and
 * list writes for several queries. Object reads cast the owner along a path that depends on the
 * kind to reach a field mapper, then pass the work to it. List reads wrap each element in a
 * FavoritesQuery$Title$1 built around this instance, so that nested reader can reach this owner.
 * List writes send language or role strings taken from variables reached through the owner's
 * this$0 field.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import type.Sort$1;

public class FavoritesQuery$Genre$1  implements ResponseReader.ListReader, ResponseReader.ObjectReader, InputFieldWriter.ListWriter {

    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Not final, unlike the field in FavoritesQuery$Data$1, but only the constructor assigns it
     * here.
     */
    public Object owner;

    public FavoritesQuery$Genre$1(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
    public final Object read(ResponseReader realResponseReader) {
        // Every listed kind casts the owner differently before delegating, and kinds not listed
        // fall to the default branch, which needs a CommentFragment$Mapper owner.
        switch (kind) {
            case 3:
                return ((AllUpdatesQuery$Content$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 4:
                return ((EditCommentMutation$EditComment$Fragments$Mapper) this.owner).commentFragmentFieldMapper.map(realResponseReader);
            case 8:
                return ((FavoritesQuery$Name$Mapper) ((FavoritesQuery$Content$Mapper$2) owner).contentMapper.coverFieldMapper).map(realResponseReader);
            case 9:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 10:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 11:
                // Kind 11 expects a FavoritesQuery$Data$1 as owner and follows that object's own
                // owner, which is the instance FavoritesQuery$Data$1's list read creates.
                return ((ProjectsQuery$Content$Mapper) ((CommentFragment$Mapper) ((FavoritesQuery$Data$1) owner).owner).userFieldMapper).map(realResponseReader);
            case 14:
                return ((CommentFragment$Mapper) ((FilterProjectsQuery$Content$Mapper$3) owner).this$0.personFieldMapper).map(realResponseReader);
            case 15:
                return ((FavoritesQuery$Name$Mapper) ((FilterProjectsQuery$Content$Mapper$3) owner).this$0.genreFieldMapper).map(realResponseReader);
            case 21:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 22:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 24:
                return ((ProjectAboutQuery$Project$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
            case 26:
                return ((ProjectAboutQuery$Project$Mapper$5) owner).mapper.genreFieldMapper.map(realResponseReader);
            default:
                return ((VolumeRequisitesQuery$Volume$Mapper) ((CommentFragment$Mapper) owner).userFieldMapper).map(realResponseReader);
        }
    }

    @Override // com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
    public final void write(InputFieldWriter.ListItemWriter inputFieldWriter$ListItemWriter) throws IOException {
        // Each branch writes one string per list element in order, and an empty list writes
        // nothing.
        switch (kind) {
            case 12:
                // Kind 12 reads the roles list through its value wrapper, while the language lists
                // below are read directly.
                for (String next : (List<String>) ((ProjectsQuery$Variables) ((Sort$1) owner).this$0).roles.value) {
                    inputFieldWriter$ListItemWriter.writeString(next);
                }
                return;
            case 20:
                for (String next2 : (List<String>) ((FilterProjectsQuery$Variables) ((Sort$1) owner).this$0).langs) {
                    inputFieldWriter$ListItemWriter.writeString(next2);
                }
                return;
            default:
                for (String next3 : (List<String>) ((VolumeAboutQuery$Variables) ((Sort$1) owner).this$0).langs) {
                    inputFieldWriter$ListItemWriter.writeString(next3);
                }
        }
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
    public final Object read(ResponseReader.ListItemReader realResponseReader$ListItemReader) {
        // The nested reader's kind depends on this kind: 2 becomes 5, 13 becomes 18 and any other
        // kind becomes 22, and each nested reader gets this instance as its owner.
        switch (this.kind) {
            case 2:
                return (CommentRepliesQuery$Content) realResponseReader$ListItemReader.readObject(new FavoritesQuery$Title$1(this, 5));
            case 13:
                return (FilterProjectsQuery$Title) realResponseReader$ListItemReader.readObject(new FavoritesQuery$Title$1(this, 18));
            default:
                return (FilterProjectsQuery$Content) realResponseReader$ListItemReader.readObject(new FavoritesQuery$Title$1(this, 22));
        }
    }
}
