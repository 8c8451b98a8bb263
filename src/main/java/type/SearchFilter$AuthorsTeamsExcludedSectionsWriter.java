package type;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;

/**
 * Writes the authors (id 0), teams (id 1) or excluded sections (any other id) of a search filter.
 */
public class SearchFilter$AuthorsTeamsExcludedSectionsWriter implements InputFieldWriter$ListWriter
{
    public final int classId;
    public final Sort$Marshaller marshaller;
    
    public SearchFilter$AuthorsTeamsExcludedSectionsWriter(final Sort$Marshaller marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter$ListItemWriter listItemWriter) {
        switch (this.classId) {
            case 0:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).authors.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).teams.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                for (final Integer n : ((SearchFilter)this.marshaller.owner).excludedSections.value) {
                    listItemWriter.writeInt(n);
                }
                return;
        }
    }
}
