/*
 * Holds one item of the updates list from the query response: a volume number, an optional chapter
 * number, a type string, a show time, a title, an updated string and the GraphQL __typename. The
 * constructor rejects null for every reference field except chapterId, so equals, hashCode and
 * toString use those fields without null guards. $responseFields lists the seven fields in the
 * same order that marshaller writes them, so writer index i matches field i. hashCode and toString
 * are worked out on first use and cached in the transient volatile fields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.time.LocalDateTime;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

import type.CustomType;

public class ProjectUpdatesQuery$Content {
    /**
     * The fourth argument of each forX call marks the field as optional; only chapterId passes
     * true, matching the one constructor argument left unchecked. showTime is read and written as
     * a custom scalar through CustomType.LOCALDATETIME rather than as a plain string.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("volumeId", "volumeId", null, false, Collections.emptyList()), ResponseField.forInt("chapterId", "chapterId", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forCustomType("showTime", "showTime", null, false, CustomType.LOCALDATETIME, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("updated", "updated", null, false, Collections.emptyList())};
    public final Integer chapterId;
    public final String title;
    public final LocalDateTime showTime;
    public final String updated;
    public final int volumeId;
    public final String type;
    public final String __typename;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * Set only after $hashCode has been stored, so a thread that reads true here also sees the
     * finished hash value.
     */
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (other instanceof ProjectUpdatesQuery$Content) {
            ProjectUpdatesQuery$Content that = (ProjectUpdatesQuery$Content) other;
            // The typename and the primitive volumeId are compared first; chapterId is the only
            // field that needs a null-aware comparison.
            if (this.__typename.equals(that.__typename) && this.volumeId == that.volumeId) {
                Integer integer = this.chapterId;
                Integer integer2 = that.chapterId;
                return (integer == null ? integer2 == null : integer.equals(integer2)) && this.type.equals(that.type) && this.showTime.equals(that.showTime) && this.title.equals(that.title) && this.updated.equals(that.updated);
            } else {
                z = false;
                return z;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies the running value by 1000003 and XORs in the next field, in the
            // same field order that equals uses; starting from h = 1, the first step gives 1000003
            // ^ hash(__typename).
            h = (((h * 1000003) ^ this.__typename.hashCode()) * 1000003 ^ this.volumeId) * 1000003;
            Integer num = this.chapterId;
            // A null chapterId contributes 0, so an item without a chapter still hashes without
            // throwing; int overflow in the multiplications simply wraps.
            this.$hashCode = (((((num == null ? 0 : num.hashCode()) ^ h) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.showTime.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.updated.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ProjectUpdatesQuery$Content(String __typename, int volumeId, Integer chapterId, String type, LocalDateTime showTime, String title, String updated) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        Utils.checkNotNull(type, "type == null");
        this.type = type;
        Utils.checkNotNull(showTime, "showTime == null");
        this.showTime = showTime;
        Utils.checkNotNull(title, "title == null");
        this.title = title;
        Utils.checkNotNull(updated, "updated == null");
        this.updated = updated;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Content{__typename=" + this.__typename + ", volumeId=" + this.volumeId + ", chapterId=" + this.chapterId + ", type=" + this.type + ", showTime=" + this.showTime + ", title=" + this.title + ", updated=" + this.updated + "}";
        }
        return this.$toString;
    }

    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], volumeId);
            // chapterId goes to the writer as the Integer it is, so a null chapter is written as
            // null for this optional field.
            writer.writeInt($responseFields[2], chapterId);
            writer.writeString($responseFields[3], type);
            // The cast is required because writeCustom takes a CustomTypeField, and it holds only
            // because entry 4 was built with forCustomType.
            writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], showTime);
            writer.writeString($responseFields[5], title);
            writer.writeString($responseFields[6], updated);
        };
    }
}
