/*
 * Holds one chapterText object from a query response: a required __typename and optional text and
 * footnotes strings. $responseFields lists the three fields in the order that marshaller() writes
 * them. toString and hashCode cache their results in the transient volatile fields, so each is
 * built once per instance.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ChapterTextQuery$ChapterText {
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("text", "text", null, true, Collections.emptyList()),
    ResponseField.forString("footnotes", "footnotes", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final String text;

  public final String footnotes;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ChapterTextQuery$ChapterText(String __typename, String text, String footnotes) {
    // __typename must be non-null, so equals and hashCode call methods on it without a null test;
    // text and footnotes may be null.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.text = text;
    this.footnotes = footnotes;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ChapterText{"
        + "__typename=" + __typename + ", "
        + "text=" + text + ", "
        + "footnotes=" + footnotes
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChapterTextQuery$ChapterText) {
      ChapterTextQuery$ChapterText that = (ChapterTextQuery$ChapterText) o;
      return this.__typename.equals(that.__typename)
       && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
       && ((this.footnotes == null) ? (that.footnotes == null) : this.footnotes.equals(that.footnotes));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is written before the flag is set, and both are volatile, so a thread that sees
    // the flag as true also sees the value. Two threads may both compute it, and they get the same
    // result. With null text and footnotes, h is ((1000003 ^ t) * 1000003) * 1000003 with int
    // overflow, where t is the typename's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (text == null) ? 0 : text.hashCode();
      h *= 1000003;
      h ^= (footnotes == null) ? 0 : footnotes.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      // Indexes 0 to 2 must stay in step with the order of $responseFields.
      writer.writeString($responseFields[0], this.__typename);
      writer.writeString($responseFields[1], this.text);
      writer.writeString($responseFields[2], this.footnotes);
    };
  }
}
