package graphql;

import android.support.v4.media.RatingCompat$$ExternalSyntheticOutline0;

import fragment.CommentFragment;

import okio.Okio;

public class CommentRepliesQuery$Content$Fragments {
   public final CommentFragment commentFragment;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   public CommentRepliesQuery$Content$Fragments(CommentFragment commentFragment) {
      Okio.checkNotNull(commentFragment, "commentFragment == null");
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
         this.$hashCode = 1000003 ^ this.commentFragment.hashCode();
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      StringBuilder builder;
      if (this.$toString == null) {
         builder = RatingCompat$$ExternalSyntheticOutline0.m("Fragments{");
         builder.append("commentFragment=");
         builder.append(this.commentFragment);
         builder.append("}");
         this.$toString = builder.toString();
      }

      return this.$toString;
   }
}
