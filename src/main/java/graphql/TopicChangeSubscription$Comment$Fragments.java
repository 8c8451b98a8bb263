/*
 * Holds the one CommentFragment read for a comment, so that Comment can compare, print and write
 * it back. The string and hash are computed on first use and cached in the transient volatile
 * fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import fragment.CommentFragment;

import com.apollographql.apollo.api.internal.Utils;

public class TopicChangeSubscription$Comment$Fragments {
    public final CommentFragment commentFragment;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public TopicChangeSubscription$Comment$Fragments(CommentFragment commentFragment) {
        // Null is rejected here so that toString, hashCode, equals and marshaller can dereference
        // commentFragment without their own null checks.
        Utils.checkNotNull(commentFragment, "commentFragment == null");
        this.commentFragment = commentFragment;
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
            // Example: a fragment whose hashCode is 0 gives 0 ^ 1000003 = 1000003. The flag is
            // written after the value, so through volatile ordering a thread that sees the flag
            // true also sees the stored hash.
            this.$hashCode = this.commentFragment.hashCode() ^ 1000003;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TopicChangeSubscription$Comment$Fragments) {
            TopicChangeSubscription$Comment$Fragments other = (TopicChangeSubscription$Comment$Fragments) object;
            return this.commentFragment.equals(other.commentFragment);
        } else {
            return false;
        }
    }

    public ResponseFieldMarshaller marshaller() {
        // The fragment's own marshaller is handed to the same writer, so its fields are written
        // through the writer the comment uses.
        return writer -> writer.writeFragment(commentFragment.marshaller());
    }
}
