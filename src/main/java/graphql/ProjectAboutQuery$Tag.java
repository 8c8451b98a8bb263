/*
 * Immutable tag value from a ProjectAboutQuery response, holding a required __typename and an
 * optional nameRu, with a lazily cached hash and string. Its marshaller writes both fields in
 * table order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Tag {
    /**
     * Index 0 is __typename, which is required; index 1 is nameRu, the only nullable field here.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()), ResponseField.forString("nameRu", "nameRu", null,
            true, Collections.emptyList())};
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    public final String nameRu;
    public final String __typename;

    /**
     * Only __typename is checked; nameRu may be null.
     */
    public ProjectAboutQuery$Tag(String __typename, String nameRu) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.nameRu = nameRu;
    }


    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ProjectAboutQuery$Tag)) {
            return false;
        } else {
            ProjectAboutQuery$Tag other = (ProjectAboutQuery$Tag)obj;
            // A null nameRu equals only another null nameRu.
            return this.__typename.equals(other.__typename) && (this.nameRu == null?other.nameRu == null:this.nameRu.equals(other.nameRu));
        }
    }

    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // A null nameRu contributes 0, leaving h at (1000003 ^ hash of __typename) * 1000003.
            h ^= this.nameRu == null?0:this.nameRu.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public String toString() {
        if(this.$toString == null) {
            this.$toString = "Tag{__typename=" + this.__typename + ", nameRu=" + this.nameRu + "}";
        }

        return this.$toString;
    }

    /**
     * Writes __typename and then nameRu; a null nameRu is handed to the writer as is.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], nameRu);
        };
    }
}
