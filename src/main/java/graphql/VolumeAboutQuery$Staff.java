/*
 * Holds one staff member of the volume: a required __typename, int memberId and nickname, and an
 * optional activityName. Construction rejects null for the two required strings; equals, the
 * cached hashCode and toString cover all four fields, and marshaller writes them back in the order
 * of $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeAboutQuery$Staff {
  /**
   * Indexes: 0 __typename, 1 memberId as an int, 2 nickname, 3 activityName, which is the only
   * nullable field.
   */
  public static final ResponseField[] $responseFields = {ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()), ResponseField.forInt("memberId","memberId",null,false,Collections.emptyList()), ResponseField.forString("nickname","nickname",null,false,Collections.emptyList()), ResponseField.forString("activityName","activityName",null,true,Collections.emptyList())};

  public final String __typename;

  public final int memberId;

  public final String nickname;

  public final String activityName;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public VolumeAboutQuery$Staff(String __typename, int memberId, String nickname, String activityName) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.memberId = memberId;
    // Checked because equals and hashCode call nickname methods without a null test.
    Utils.checkNotNull(nickname, "nickname == null");
    this.nickname = nickname;
    this.activityName = activityName;
  }

  public boolean equals(Object o) {
    if (o == this ) {
      return true;
    }
    if (o instanceof VolumeAboutQuery$Staff) {
      VolumeAboutQuery$Staff that = (VolumeAboutQuery$Staff) o;
      // memberId compares by value; activityName is the only field allowed to be null on both
      // sides.
      return this.__typename.equals(that.__typename) && this.memberId == that.memberId && this.nickname.equals(that.nickname) && (this.activityName == null ? that.activityName == null : this.activityName.equals(that.activityName));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Worked start: h = 1 * 1000003 = 1000003, then XOR the __typename hash, multiply, XOR
      // memberId, and so on; the products wrap in 32-bit int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.memberId;
      h *= 1000003;
      h ^= this.nickname.hashCode();
      h *= 1000003;
      // A null activityName contributes 0.
      h ^= (this.activityName == null) ? 0 : this.activityName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      // A missing activityName prints as the text null.
      $toString = "Staff{"
        + "__typename=" + __typename + ", "
        + "memberId=" + memberId + ", "
        + "nickname=" + nickname + ", "
        + "activityName=" + activityName
        + "}";
    }
    return $toString;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], memberId);
      writer.writeString($responseFields[2], nickname);
      writer.writeString($responseFields[3], activityName);
    };
  }
}
