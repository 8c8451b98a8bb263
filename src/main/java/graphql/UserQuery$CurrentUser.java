/*
 * User record from a user query response: type name, adult flag, and optional id, username and
 * avatar. Only __typename is null-checked in the constructor; the other references may be null,
 * and equals, hashCode and marshaller each handle that. toString and hashCode are built on first
 * call and cached, and marshaller writes the five fields in $responseFields order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class UserQuery$CurrentUser {
    /**
     * The optional flag is false for __typename and adult and true for id, username and avatar,
     * which is why only those three fields may hold null.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("adult", "adult", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("username", "username", null, true, Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())};
    public final String __typename;
    public final boolean adult;
    /**
     * Holds the response field named id; a nullable Integer because that field is optional.
     */
    public final Integer id_2;
    public final String username;
    public final String avatar;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public UserQuery$CurrentUser(String __typename, boolean adult, Integer id_2, String username, String avatar) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.adult = adult;
        this.id_2 = id_2;
        this.username = username;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CurrentUser{__typename=" + this.__typename + ", adult=" + this.adult + ", id_2=" + this.id_2 + ", username=" + this.username + ", avatar=" + this.avatar + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false, and the later multiply and
            // XOR steps keep that difference, so two users differing only in adult get different
            // hashes.
            h ^= Boolean.valueOf(adult).hashCode();
            h *= 1000003;
            // A null id, username or avatar contributes 0 at its step, matching equals, which
            // treats two nulls as equal.
            h ^= id_2 == null ? 0 : id_2.hashCode();
            h *= 1000003;
            h ^= username == null ? 0 : username.hashCode();
            h *= 1000003;
            h ^= avatar == null ? 0 : avatar.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserQuery$CurrentUser) {
            UserQuery$CurrentUser that = (UserQuery$CurrentUser) o;
            return this.__typename.equals(that.__typename)
                    && this.adult == that.adult
                    && (this.id_2 == null ? that.id_2 == null : this.id_2.equals(that.id_2))
                    && (this.username == null ? that.username == null : this.username.equals(that.username))
                    && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeBoolean($responseFields[1], adult);
            // id_2 is passed as an Integer, so a null id is written as a null value.
            writer.writeInt($responseFields[2], id_2);
            writer.writeString($responseFields[3], username);
            writer.writeString($responseFields[4], avatar);
        };
    }
}
