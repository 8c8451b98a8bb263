/*
 * Holds one page of top-level comments from the query response: a required GraphQL type name and a
 * nullable list of Content entries, both fixed at construction. equals and hashCode compare both
 * fields, and a null list matches only another null list. hashCode and toString cache their
 * results in transient volatile fields, so a deserialized instance recomputes them. marshaller()
 * writes the object back through a ResponseWriter in the order of $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$Comments {

  /**
   * Index 0 is the non-null __typename and index 1 the nullable content list; marshaller()
   * addresses them by these positions, so any reordering must be matched there.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final List<VolumeCommentsQuery$Content> content;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$Comments(String __typename, List<VolumeCommentsQuery$Content> content) {
    // Rejecting a null type name here is what lets equals and hashCode call methods on __typename
    // without their own null check.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.content = content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$Comments) {
      VolumeCommentsQuery$Comments that = (VolumeCommentsQuery$Comments) o;
      return this.__typename.equals(that.__typename) &&
       ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Racing threads may each compute the hash; they store equal values as long as the list's
    // contents are unchanged. $hashCode is written before the volatile flag, so a thread that sees
    // the flag as true also sees the value. Worked: with a null content list, h = ((1 * 1000003) ^
    // typenameHash) * 1000003 ^ 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      StringBuilder buffer = new StringBuilder();
      buffer.append("Comments{");
      buffer.append("__typename=").append(__typename);
      buffer.append(", content=").append(content);
      buffer.append("}");
      $toString = buffer.toString();
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeList($responseFields[1], content, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          // A null list entry is written as a null object rather than skipped, so the output list
          // keeps the input's length and order.
          listItemWriter.writeObject(item != null ? ((VolumeCommentsQuery$Content) item).marshaller() : null);
        }
      });
    };
  }
}
