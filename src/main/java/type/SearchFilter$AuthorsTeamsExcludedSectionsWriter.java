/*
 * List writer that sends one integer list of a SearchFilter to Apollo's list item writer, one
 * writeInt per element. It reaches the filter through the given Sort$1's this$0 field and casts
 * it, so the marshaller must wrap a SearchFilter or the cast throws ClassCastException. classId is
 * fixed at construction and picks the list each time write runs.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the authors (id 0), teams (id 1) or excluded sections (any other id) of a search filter.
 */
public class SearchFilter$AuthorsTeamsExcludedSectionsWriter implements InputFieldWriter.ListWriter
{
    public final int classId;
    public final Sort$1 marshaller;
    
    public SearchFilter$AuthorsTeamsExcludedSectionsWriter(final Sort$1 marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        switch (this.classId) {
            case 0:
                // Iterates the Input's value directly, so the chosen field must hold a list; an
                // absent or null field gives a null value here and throws a NullPointerException.
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).authors.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).teams.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                // Every classId other than 0 and 1 falls here, so an unexpected id writes
                // excludedSections rather than failing.
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).excludedSections.value) {
                    listItemWriter.writeInt(n);
                }
                return;
        }
    }
}
