package type;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;

/**
 * Writes the genres (id 0), persons (id 1) or sections (any other id) of a search filter.
 */
public class SearchFilter$GenresPersonsSectionsWriter implements InputFieldWriter$ListWriter
{
    public final int classId;
    public final Sort$Marshaller marshaller;
    
    public SearchFilter$GenresPersonsSectionsWriter(final Sort$Marshaller marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter$ListItemWriter listItemWriter) {
        switch (this.classId) {
            case 0:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).genres.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).persons.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                for (final Selector selector : ((SearchFilter)this.marshaller.owner).sections.value) {
                    listItemWriter.writeObject(selector != null ? selector.marshaller() : null);
                }
                return;
        }
    }
}
