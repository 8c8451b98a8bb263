/*
 * Holds the CommentFragment read for a created comment; the fragment is required, so every
 * Fragments object carries one. Equality, hashing and printing delegate to the fragment, and
 * marshaller() writes it back through the fragment's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment;

public class SubmitCommentMutation$CreateComment$Fragments {
    public final CommentFragment commentFragment;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public SubmitCommentMutation$CreateComment$Fragments(CommentFragment commentFragment) {
        Utils.checkNotNull(commentFragment, "commentFragment == null");
        this.commentFragment = commentFragment;
    }

    public CommentFragment commentFragment() {
        return this.commentFragment;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Fragments{commentFragment=" + this.commentFragment + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With one field, this matches the general pattern's result: 1 * 1000003, then XOR
            // with the fragment hash.
            this.$hashCode = 1000003 ^ this.commentFragment.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubmitCommentMutation$CreateComment$Fragments) {
            return this.commentFragment.equals(((SubmitCommentMutation$CreateComment$Fragments) o).commentFragment);
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        // No ResponseField is given, so the fragment's fields go straight through the enclosing
        // writer rather than under a key of their own.
        return writer -> writer.writeFragment(commentFragment.marshaller());
    }
}
