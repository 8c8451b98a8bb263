/*
 * Wraps the one required CommentFragment of an edited comment so it can be compared, hashed,
 * printed and written back. marshaller() writes the fragment's own fields straight into the
 * enclosing writer rather than as a nested object.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment;

public class EditCommentMutation$EditComment$Fragments
{
    public final CommentFragment commentFragment;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    
    public EditCommentMutation$EditComment$Fragments(final CommentFragment commentFragment) {
        // Because the fragment is never null after this check, equals and hashCode call
        // commentFragment without null checks.
        Utils.checkNotNull(commentFragment, "commentFragment == null");
        this.commentFragment = commentFragment;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof EditCommentMutation$EditComment$Fragments && this.commentFragment.equals(((EditCommentMutation$EditComment$Fragments)o).commentFragment));
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The seed 1000003 is XORed with the fragment's hash; the result is computed once and
            // then served from the cache.
            this.$hashCode = (0xF4243 ^ this.commentFragment.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("Fragments{commentFragment=").append(this.commentFragment).append("}").toString();
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeFragment(this.commentFragment.marshaller());
        };
    }
}
