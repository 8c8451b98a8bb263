package type;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;

/**
 * Writes the tags (id 0), illustrators (id 1) or members (any other id) of a search filter.
 */
public class SearchFilter$TagsIllustratorsMembersWriter implements InputFieldWriter$ListWriter
{
    public final int classId;
    public final Sort$Marshaller marshaller;
    
    public SearchFilter$TagsIllustratorsMembersWriter(final Sort$Marshaller marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter$ListItemWriter listItemWriter) {
        switch (this.classId) {
            case 0:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).tags.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).illustrators.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).members.value) {
                    listItemWriter.writeInt(n);
                }
                return;
        }
    }
}
