/*
 * List writer for a SearchFilter reached through the given Sort$1's this$0 field, which must wrap
 * a SearchFilter for the cast to succeed. classId 0 and 1 write the genre and person ids as
 * integers. Any other id writes the sections, and each Selector goes out as a nested object
 * through its own marshaller.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the genres (id 0), persons (id 1) or sections (any other id) of a search filter.
 */
public class SearchFilter$GenresPersonsSectionsWriter implements InputFieldWriter.ListWriter
{
    public final int classId;
    public final Sort$1 marshaller;
    
    public SearchFilter$GenresPersonsSectionsWriter(final Sort$1 marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        switch (this.classId) {
            case 0:
                // The chosen field must hold a list: an absent or null Input leaves value null,
                // and the loop then throws a NullPointerException.
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).genres.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).persons.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                for (final Selector selector : ((SearchFilter)this.marshaller.this$0).sections.value) {
                    // A null selector is written as a null object; any other selector writes its
                    // fields through a fresh marshaller of its own.
                    listItemWriter.writeObject(selector != null ? selector.marshaller() : null);
                }
                return;
        }
    }
}
