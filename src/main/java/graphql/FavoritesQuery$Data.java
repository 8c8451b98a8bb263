/*
 * Holds the parsed result of the favorites query, which is a single, possibly null currentUser
 * object. Equality and hashing depend only on that field. hashCode and toString cache their
 * results in transient volatile fields after the first call, which holds because currentUser is
 * final. marshaller() turns the value back into response form by writing currentUser under the one
 * declared response field.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;

public class FavoritesQuery$Data implements Operation.Data {
    /**
     * The only field descriptor; its true flag marks currentUser as optional, which matches the
     * null checks below.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forObject("currentUser", "currentUser", null, true, Collections.emptyList())};
    public final FavoritesQuery$CurrentUser currentUser;
    /**
     * Set only after $hashCode is stored, so a thread that sees it true also sees the stored hash;
     * racing threads at worst compute the same value twice.
     */
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Data(final FavoritesQuery$CurrentUser currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoritesQuery$Data) {
            final FavoritesQuery$Data data = (FavoritesQuery$Data)o;
            FavoritesQuery$CurrentUser currentUser;
            FavoritesQuery$CurrentUser currentUser2;
            // Both branches end up comparing the two fields; the test below treats two nulls as
            // equal through reference equality.
            if (this.currentUser == null) {
                if (data.currentUser == null) {
                    currentUser = null;
                    currentUser2 = null;
                }
                else {
                    currentUser = this.currentUser;
                    currentUser2 = data.currentUser;
                }
            }
            else {
                currentUser = this.currentUser;
                currentUser2 = data.currentUser;
            }
            if ((currentUser == currentUser2 || (currentUser != null && currentUser.equals(currentUser2)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With a null currentUser the hash is 1000003 ^ 0, which is 1000003.
            this.$hashCode = (1000003 ^ ((this.currentUser == null) ? 0 : this.currentUser.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{currentUser=" + this.currentUser + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            // A null currentUser writes a null object instead of calling marshaller on it.
            writer.writeObject($responseFields[0], this.currentUser != null ? this.currentUser.marshaller() : null);
        };
    }
}
