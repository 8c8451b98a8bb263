/*
 * Models one reply inside a Replies page: its type name plus the commentFragment fields held in a
 * Fragments object. Unlike a top-level Content it carries no nested replies, so marshaller()
 * writes the type name and then lets the fragments write into the same writer. Equality and
 * hashing use both fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$ReplyContent {

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final VolumeCommentsQuery$ReplyContent$Fragments fragments;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$ReplyContent(String __typename,
       VolumeCommentsQuery$ReplyContent$Fragments fragments) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.fragments = fragments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$ReplyContent) {
      VolumeCommentsQuery$ReplyContent that = (VolumeCommentsQuery$ReplyContent) o;
      return this.__typename.equals(that.__typename) &&
       this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Worked shape: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, the same mixing
      // the other response types use.
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The label reads Content1 rather than the class name, so a search of logged output for this
      // type needs that text.
      $toString = "Content1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      fragments.marshaller().marshal(writer);
    };
  }
}
