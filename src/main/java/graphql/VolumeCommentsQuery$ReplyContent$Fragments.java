/*
 * Wraps the CommentFragment read for a reply and gives it value semantics. The fragment must be
 * non-null, and equality and hash code follow it. The hash code and the string form are each
 * computed once and then cached in transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import fragment.CommentFragment;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$ReplyContent$Fragments {

  public final CommentFragment commentFragment;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$ReplyContent$Fragments(CommentFragment commentFragment) {
    Utils.checkNotNull(commentFragment, "commentFragment == null");
    this.commentFragment = commentFragment;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Fragments{"
        + "commentFragment=" + commentFragment
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$ReplyContent$Fragments) {
      VolumeCommentsQuery$ReplyContent$Fragments that = (VolumeCommentsQuery$ReplyContent$Fragments) o;
      return this.commentFragment.equals(that.commentFragment);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Worked: for a fragment whose hashCode is 5, h = 1000003 ^ 5 = 1000006.
      h ^= commentFragment.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    // writeFragment hands the fragment's marshaller the same writer, so the reply's comment fields
    // are written at the reply object's level.
    return writer -> writer.writeFragment(commentFragment.marshaller());
  }
}
