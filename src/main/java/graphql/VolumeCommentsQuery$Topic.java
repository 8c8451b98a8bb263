/*
 * Models the topic under a volume: type name, integer id, and the required first page of comments.
 * The static block declares the comments field with its page argument bound to the page variable
 * and threadMode fixed to true. marshaller() writes the three fields in array order and hands the
 * comments object to its own marshaller. Equality and hashing use all three fields, and hashCode
 * and toString results are cached.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeCommentsQuery$Topic {

  public static final ResponseField[] $responseFields;

  static {
    ResponseField[] fields = new ResponseField[3];
    fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    fields[1] = ResponseField.forInt("id", "id", null, false, Collections.emptyList());
    // Worked: the arguments map becomes {page: {kind: Variable, variableName: page}, threadMode:
    // true}, so threadMode is sent as a literal while page is resolved from the variables.
    Map<String, Object> arguments = new LinkedHashMap<>(2);
    Map<String, Object> pageArgument = new LinkedHashMap<>(2);
    pageArgument.put("kind", "Variable");
    pageArgument.put("variableName", "page");
    arguments.put("page", Collections.unmodifiableMap(pageArgument));
    arguments.put("threadMode", Boolean.TRUE);
    // Declared non-null, which matches the constructor's null check on comments.
    fields[2] = ResponseField.forObject("comments", "comments", Collections.unmodifiableMap(arguments), false,
        Collections.emptyList());
    $responseFields = fields;
  }

  public final String __typename;

  public final int id;

  public final VolumeCommentsQuery$Comments comments;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeCommentsQuery$Topic(String __typename, int id,
      VolumeCommentsQuery$Comments comments) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.id = id;
    Utils.checkNotNull(comments, "comments == null");
    this.comments = comments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VolumeCommentsQuery$Topic) {
      VolumeCommentsQuery$Topic that = (VolumeCommentsQuery$Topic) o;
      // id is compared by value as a primitive; comments is compared with equals, which relies on
      // the constructor's non-null check.
      return this.__typename.equals(that.__typename) &&
       this.id == that.id &&
       this.comments.equals(that.comments);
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
      h ^= this.id;
      h *= 1000003;
      h ^= this.comments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Topic{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "comments=" + comments
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], id);
      writer.writeObject($responseFields[2], comments != null ? comments.marshaller() : null);
    };
  }
}
