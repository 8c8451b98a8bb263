/*
 * Wraps the comment's optional CommentFragment, which is null when the query skipped it. Equality
 * is null-safe, and the hash and text forms are computed once and then cached. The marshaller
 * writes nothing when the fragment is absent.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import fragment.CommentFragment;

public class CommentRepliesQuery$Comment$Fragments {
   public final CommentFragment commentFragment;
   /**
    * These caches fill lazily; volatile makes them visible across threads, and a race only
    * recomputes the same value.
    */
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   public CommentRepliesQuery$Comment$Fragments(CommentFragment commentFragment) {
      this.commentFragment = commentFragment;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof CommentRepliesQuery$Comment$Fragments) {
         CommentRepliesQuery$Comment$Fragments other = (CommentRepliesQuery$Comment$Fragments)o;
         CommentFragment ownFragment = this.commentFragment;
         CommentFragment otherFragment = other.commentFragment;
         return ownFragment == null ? otherFragment == null : ownFragment.equals(otherFragment);
      } else {
         return false;
      }
   }

   public int hashCode() {
      if (!this.$hashCodeMemoized) {
         int fragmentHash = 0;
         CommentFragment fragment = this.commentFragment;
         if (fragment != null) {
            fragmentHash = fragment.hashCode();
         }

         // With no fragment the hash is 1000003 ^ 0, that is 1000003.
         this.$hashCode = 1000003 ^ fragmentHash;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      StringBuilder builder;
      if (this.$toString == null) {
         builder = new StringBuilder("Fragments{");
         builder.append("commentFragment=");
         builder.append(this.commentFragment);
         builder.append("}");
         this.$toString = builder.toString();
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         // A skipped fragment leaves no output, the same as it was absent in the response.
         if (this.commentFragment != null) {
            writer.writeFragment(this.commentFragment.marshaller());
         }
      };
   }
}
