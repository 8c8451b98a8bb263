/*
 * Topic part of the subscription payload: a type name, an int-coded type and the nested Comment.
 * The type is kept as an int in which 0 means absent. toString passes it to
 * CustomType_Values.stringValueOf and marshaller passes it to getRawValue, writing the three
 * fields in the order of $responseFields. The cached string and hash follow the same lazy pattern
 * as Comment and Replies.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import type.CustomType_Values;


import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;


public class TopicChangeSubscription$Topic {
    /**
     * The type entry is declared as a string even though the value is held as an int; marshaller
     * does the conversion when writing.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forObject("comment", "comment", null, false, Collections.emptyList())};
    public final String __typename;
    // Enum value stored in unboxed int form.
    public final int type;
    public final TopicChangeSubscription$Comment comment;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    public TopicChangeSubscription$Topic(String __typename, int type, TopicChangeSubscription$Comment comment) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        // 0 stands for a missing value, so it is rejected with the same NullPointerException
        // message a null would get; any nonzero int is accepted.
        if (type == 0) {
            throw new NullPointerException("type == null");
        }
        this.type = type;
        Utils.checkNotNull(comment, "comment == null");
        this.comment = comment;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Topic{__typename=" + this.__typename + ", type=" + CustomType_Values.stringValueOf(this.type) + ", comment=" + this.comment + "}";
        }

        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Subtracting 1 makes type code 1 contribute 0 to its XOR step; the other steps match
            // Comment's pattern of XOR then multiply by 1000003.
            this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003 ^ (this.type - 1)) * 1000003 ^ this.comment.hashCode();
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TopicChangeSubscription$Topic) {
            TopicChangeSubscription$Topic other = (TopicChangeSubscription$Topic) object;
            return this.__typename.equals(other.__typename) && this.type == other.type && this.comment.equals(other.comment);
        } else {
            return false;
        }
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], CustomType_Values.getRawValue(type));
            writer.writeObject($responseFields[2], comment != null ? comment.marshaller() : null);
        };
    }
}
