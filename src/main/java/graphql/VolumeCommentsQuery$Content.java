/*
 * Models one top-level comment in the response: its type name, a required Replies page, and the
 * commentFragment fields held in a Fragments object. The static block builds $responseFields and
 * binds the replies field's page and sort arguments to query variables. marshaller() writes
 * entries 0 and 1, then lets the fragments write their own fields into the same writer. Equality,
 * hashing and toString use all three fields, and the last two are cached after the first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$Content {

  public static final ResponseField[] $responseFields;

  static {
    ResponseField[] fields = new ResponseField[3];
    fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    // Each argument value is a map with kind Variable and a variableName, so the value is taken
    // from the operation's variables rather than written inline.
    Map<String, Object> arguments = new LinkedHashMap<>(2);
    Map<String, Object> pageArgument = new LinkedHashMap<>(2);
    // Worked: the page argument reads the variable named replies, matching replies(page: $replies,
    // sort: $sort) in the query document, so the comment page and the reply page come from
    // different variables.
    pageArgument.put("kind", "Variable");
    pageArgument.put("variableName", "replies");
    arguments.put("page", Collections.unmodifiableMap(pageArgument));
    Map<String, Object> sortArgument = new LinkedHashMap<>(2);
    sortArgument.put("kind", "Variable");
    sortArgument.put("variableName", "sort");
    arguments.put("sort", Collections.unmodifiableMap(sortArgument));
    // Declared non-null, which matches the constructor's check on replies.
    fields[1] = ResponseField.forObject("replies", "replies", Collections.unmodifiableMap(arguments), false,
        Collections.emptyList());
    fields[2] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    $responseFields = fields;
  }

  public final String __typename;

  public final VolumeCommentsQuery$Replies replies;

  public final VolumeCommentsQuery$Content$Fragments fragments;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$Content(String __typename,
       VolumeCommentsQuery$Replies replies,
       VolumeCommentsQuery$Content$Fragments fragments) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(replies, "replies == null");
    this.replies = replies;
    this.fragments = fragments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$Content) {
      VolumeCommentsQuery$Content that = (VolumeCommentsQuery$Content) o;
      return this.__typename.equals(that.__typename) &&
       this.replies.equals(that.replies) &&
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
      h ^= this.replies.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode, so a thread that sees true also reads the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Content{"
        + "__typename=" + __typename + ", "
        + "replies=" + replies + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeObject($responseFields[1], replies != null ? replies.marshaller() : null);
      // The writer is passed straight through, so the fragment's fields follow replies at this
      // object's level.
      fragments.marshaller().marshal(writer);
    };
  }
}
