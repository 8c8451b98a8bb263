/*
 * Holds one comment's fields as read from a GraphQL response, and can write them back out. The
 * static $responseFields array fixes each field's name, kind and position. marshaller() writes
 * every value at the matching index of that array. equals and hashCode cover every field, and
 * toString renders every field. The hash and the string are computed on first use and cached in
 * transient volatile fields. __typename is the only required value; every other field may be null.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.time.LocalDateTime;

import java.util.Collections;

import type.CustomType;

public class CommentFragment implements GraphqlFragment {
  /**
   * marshaller() indexes this array by position, so order matters: index 3 is the nested user
   * object, and indices 4 and 5 must stay custom LOCALDATETIME fields because marshaller() casts
   * them to CustomTypeField. Only __typename is declared non-optional.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
    ResponseField.forInt("replyTo", "replyTo", null, true, Collections.emptyList()),
    ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.LOCALDATETIME, Collections.emptyList()),
    ResponseField.forCustomType("editAt", "editAt", null, true, CustomType.LOCALDATETIME, Collections.emptyList()),
    ResponseField.forString("html", "html", null, true, Collections.emptyList()),
    ResponseField.forString("message", "message", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final Integer id;

  public final Integer replyTo;

  public final CommentFragment$User user;

  public final LocalDateTime createdAt;

  public final LocalDateTime editAt;

  public final String html;

  public final String message;

  /**
   * Built on the first toString call; transient keeps it out of serialized form, and volatile
   * makes the assignment visible to other threads.
   */
  public transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true, because 0 is also a possible real hash.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CommentFragment(String __typename, Integer id,
      Integer replyTo, CommentFragment$User user,
      LocalDateTime createdAt, LocalDateTime editAt, String html,
      String message) {
    // The constructor rejects only a null __typename; equals and hashCode call methods on it
    // without a null check.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.id = id;
    this.replyTo = replyTo;
    this.user = user;
    this.createdAt = createdAt;
    this.editAt = editAt;
    this.html = html;
    this.message = message;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Nothing is written here; fields are written in array order when the returned lambda is run
    // with a writer.
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], id);
      writer.writeInt($responseFields[2], replyTo);
      // A nested user delegates to its own marshaller, and a missing user is written as a null
      // object.
      writer.writeObject($responseFields[3], user != null ? user.marshaller() : null);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], editAt);
      writer.writeString($responseFields[6], html);
      writer.writeString($responseFields[7], message);
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentFragment) {
      CommentFragment that = (CommentFragment) o;
      // Compares field by field with null-safe checks, so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.replyTo == null ? that.replyTo == null : this.replyTo.equals(that.replyTo))
       && (this.user == null ? that.user == null : this.user.equals(that.user))
       && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
       && (this.editAt == null ? that.editAt == null : this.editAt.equals(that.editAt))
       && (this.html == null ? that.html == null : this.html.equals(that.html))
       && (this.message == null ? that.message == null : this.message.equals(that.message));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call computes the hash; later calls return the cached value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // For each field in order, multiply by 1000003 and then XOR in its hash, with null adding 0;
      // two instances differing only in which field is null therefore hash differently.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (replyTo == null) ? 0 : replyTo.hashCode();
      h *= 1000003;
      h ^= (user == null) ? 0 : user.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (editAt == null) ? 0 : editAt.hashCode();
      h *= 1000003;
      h ^= (html == null) ? 0 : html.hashCode();
      h *= 1000003;
      h ^= (message == null) ? 0 : message.hashCode();
      // The value is stored before the flag, so a thread that sees the flag as true also sees the
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CommentFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "replyTo=" + replyTo + ", "
        + "user=" + user + ", "
        + "createdAt=" + createdAt + ", "
        + "editAt=" + editAt + ", "
        + "html=" + html + ", "
        + "message=" + message
        + "}";
    }
    return $toString;
  }
}
