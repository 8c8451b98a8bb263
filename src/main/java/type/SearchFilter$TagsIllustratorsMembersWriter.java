/*
 * List writer that sends one integer list of a SearchFilter to Apollo's list item writer. It
 * reaches the filter through the given Sort$1's this$0 field, so that marshaller must wrap a
 * SearchFilter or the cast throws. classId picks tags for 0, illustrators for 1 and members for
 * anything else, and each element goes out with writeInt.
 */
package type;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the tags (id 0), illustrators (id 1) or members (any other id) of a search filter.
 */
public class SearchFilter$TagsIllustratorsMembersWriter implements InputFieldWriter.ListWriter
{
    public final int classId;
    public final Sort$1 marshaller;
    
    public SearchFilter$TagsIllustratorsMembersWriter(final Sort$1 marshaller, final int classId) {
        this.classId = classId;
        this.marshaller = marshaller;
    }
    
    @Override
    public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        switch (this.classId) {
            case 0:
                // Reads the Input's value without a null check, so the tags field must hold a list
                // when this runs.
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).tags.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            case 1:
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).illustrators.value) {
                    listItemWriter.writeInt(n);
                }
                return;
            default:
                // Any classId other than 0 or 1 lands here, so an unexpected id silently writes
                // members.
                for (final Integer n : ((SearchFilter)this.marshaller.this$0).members.value) {
                    listItemWriter.writeInt(n);
                }
                return;
        }
    }
}
