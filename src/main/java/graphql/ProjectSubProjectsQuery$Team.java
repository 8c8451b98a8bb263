/*
 * Immutable response model that wraps an optional nested ProjectSubProjectsQuery$Team1 under the
 * key "team", next to a required __typename. Equality, hashing, printing and marshalling all go
 * through both fields and delegate to the nested object when it is present.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ProjectSubProjectsQuery$Team {
    /**
     * The order must match marshaller(): index 0 for __typename and index 1 for the nested team
     * object.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("team", "team", null, true, Collections.emptyList())};
    public final String __typename;
    public final ProjectSubProjectsQuery$Team1 team;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    /**
     * Only __typename is checked, so team may be null, and each method below handles a null team
     * explicitly.
     */
    public ProjectSubProjectsQuery$Team(String __typename, ProjectSubProjectsQuery$Team1 team) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.team = team;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Team{__typename=" + this.__typename + ", team=" + this.team + "}";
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
            // When team is null this step adds 0, so the hash reduces to (1000003 ^ the typename
            // hash) * 1000003.
            h ^= team == null ? 0 : team.hashCode();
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
        if (o instanceof ProjectSubProjectsQuery$Team) {
            ProjectSubProjectsQuery$Team that = (ProjectSubProjectsQuery$Team) o;
            return this.__typename.equals(that.__typename)
                    && (this.team == null ? that.team == null : this.team.equals(that.team));
        }
        return false;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            // When team is null, a null marshaller is passed, so the field is written as null
            // instead of descending into it.
            writer.writeObject($responseFields[1], team != null ? team.marshaller() : null);
        };
    }
}
