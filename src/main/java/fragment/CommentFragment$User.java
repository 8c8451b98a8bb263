/*
 * Holds the user attached to a comment fragment as an immutable value: a required __typename plus
 * optional id, username and avatar, with a static $responseFields table that defines how the
 * avatar is requested and drives the marshaller. toString and hashCode are computed once and
 * cached in transient volatile fields, which stays correct because every data field is final.
 */
package fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommentFragment$User {
    public static final ResponseField[] $responseFields;

    public final String __typename;
    public final Integer id;
    public final String username;
    public final String avatar;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    static {
        ResponseField[] responseFields = new ResponseField[4];
        // __typename is the only field marked non-optional (fourth argument false), matching the
        // constructor's null check; the other three may be null.
        responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        responseFields[1] = ResponseField.forInt("id", "id", null, true, Collections.emptyList());
        responseFields[2] = ResponseField.forString("username", "username", null, true, Collections.emptyList());
        // Avatar is requested as an 80px wide non-JPEG image
        Map<String, Object> avatarArguments = new LinkedHashMap<>(2);
        avatarArguments.put("width", 80);
        avatarArguments.put("jpg", Boolean.FALSE);
        // The arguments map is wrapped unmodifiable because this array is static and shared by
        // every instance; LinkedHashMap keeps width before jpg.
        responseFields[3] = ResponseField.forString("avatar", "avatar", Collections.unmodifiableMap(avatarArguments), true, Collections.emptyList());
        $responseFields = responseFields;
    }

    public CommentFragment$User(String typename, Integer id, String username, String avatar) {
        Utils.checkNotNull(typename, "__typename == null");
        this.__typename = typename;
        this.id = id;
        this.username = username;
        this.avatar = avatar;
    }

    /**
     * Writes the four fields in the index order of the static table, reusing those ResponseField
     * entries so names and arguments match the ones used for reading.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeInt($responseFields[1], this.id);
            writer.writeString($responseFields[2], this.username);
            writer.writeString($responseFields[3], this.avatar);
        };
    }

    @Override
    public String toString() {
        // A null cache means not yet built; two threads may both build it, but they produce equal
        // strings, so the race only costs repeated work.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("User{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", username=");
            sb.append(this.username);
            sb.append(", avatar=");
            String str = this.avatar;

            this.$toString = sb.append(str).append("}").toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof CommentFragment$User) {
            CommentFragment$User user = (CommentFragment$User) o;
            // __typename is compared directly since the constructor rejects null; the nullable
            // fields use a null-safe comparison where two nulls count as equal.
            if (this.__typename.equals(user.__typename)) {
                Integer id = this.id;
                Integer thatId = user.id;

                if (id != null ? id.equals(thatId) : thatId == null) {
                    String username = this.username;
                    String thatUsername = user.username;

                    if (username != null ? username.equals(thatUsername) : thatUsername == null) {
                        String avatar = this.avatar;
                        String thatAvatar = user.avatar;

                        if (avatar != null ? avatar.equals(thatAvatar) : thatAvatar == null) {
                            return true;
                        }
                    }
                }

                return false;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h;

        if (!this.$hashCodeMemoized) {
            // Starts from __typename, then for id, username and avatar multiplies by 1000003 and
            // XORs in the field's hash, using 0 for null, so objects equal under equals get equal
            // hashes.
            h = ((1000003 * (this.__typename.hashCode() ^ 1000003)) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
            h ^= this.username == null ? 0 : this.username.hashCode();
            h *= 1000003;
            h ^= this.avatar == null ? 0 : this.avatar.hashCode();
            // $hashCode is written before the volatile flag, so a thread that sees the flag true
            // also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
