/*
 * Wraps the CommentFragment of one reply, which is required here. Because of that, equality,
 * hashing and the marshaller use it without null checks, and the hash and text form are cached
 * after the first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment;

public class CommentRepliesQuery$Content$Fragments {
   public final CommentFragment commentFragment;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   public CommentRepliesQuery$Content$Fragments(CommentFragment commentFragment) {
      // Fails fast on a missing fragment, which keeps the unchecked uses below safe from null.
      Utils.checkNotNull(commentFragment, "commentFragment == null");
      this.commentFragment = commentFragment;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         return o instanceof CommentRepliesQuery$Content$Fragments ? this.commentFragment.equals(((CommentRepliesQuery$Content$Fragments)o).commentFragment) : false;
      }
   }

   public int hashCode() {
      if (!this.$hashCodeMemoized) {
         // Example: a fragment hash of 0 gives 1000003.
         this.$hashCode = 1000003 ^ this.commentFragment.hashCode();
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
         // Writes the fragment's fields inline into the enclosing reply.
         writer.writeFragment(this.commentFragment.marshaller());
      };
   }
}
