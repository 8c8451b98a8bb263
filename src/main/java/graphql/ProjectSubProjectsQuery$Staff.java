/*
 * Immutable response model for a staff entry with a required __typename and a required nickname.
 * It compares, hashes and prints by both fields, and it writes both back out in descriptor order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ProjectSubProjectsQuery$Staff {
    /**
     * Both descriptors are marked non-optional, which matches the constructor's null checks on
     * both fields.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nickname", "nickname", null, false, Collections.emptyList())};
    public final String __typename;
    public final String nickname;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * Rejects a null in either argument with the given message, which lets hashCode and equals
     * call methods on both fields without null guards.
     */
    public ProjectSubProjectsQuery$Staff(String __typename, String nickname) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(nickname, "nickname == null");
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Staff{__typename=" + this.__typename + ", nickname=" + this.nickname + "}";
        }
        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each field is mixed in by multiplying by 1000003 and then XORing. Starting from 1,
            // the first step gives 1000003 ^ the __typename hash, and that result is multiplied
            // again before nickname is mixed in.
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= nickname.hashCode();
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
        if (o instanceof ProjectSubProjectsQuery$Staff) {
            ProjectSubProjectsQuery$Staff that = (ProjectSubProjectsQuery$Staff) o;
            return this.__typename.equals(that.__typename)
                    && this.nickname.equals(that.nickname);
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], nickname);
        };
    }
}
