/*
 * Represents one reply in the replies content list: its __typename plus the Fragments that carry
 * the reply's comment fields. The marshaller writes the type name from the first response field
 * and then has the fragments write their fields into the same object. Equality and hashing combine
 * both values, and the hash and text form are cached after the first call.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CommentRepliesQuery$Content {
   /**
    * Two __typename fields, one for the type and one for the fragment read; the marshaller here
    * writes only the first.
    */
   public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
   public final String __typename;
   public final CommentRepliesQuery$Content$Fragments fragments;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   /**
    * Only the typename is checked. fragments is dereferenced by equals, hashCode and marshaller,
    * so it must not be null.
    */
   public CommentRepliesQuery$Content(String typename, CommentRepliesQuery$Content$Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.fragments = fragments;
   }

   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (o instanceof CommentRepliesQuery$Content) {
         CommentRepliesQuery$Content other = (CommentRepliesQuery$Content)o;
         if (!this.__typename.equals(other.__typename) || !this.fragments.equals(other.fragments)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public int hashCode() {
      if (!this.$hashCodeMemoized) {
         // For example, with a typename hash h and a fragments hash f, the result is (h ^ 1000003)
         // * 1000003 ^ f.
         this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      StringBuilder builder;
      if (this.$toString == null) {
         builder = new StringBuilder("Content{");
         builder.append("__typename=");
         builder.append(this.__typename);
         builder.append(", ");
         builder.append("fragments=");
         builder.append(this.fragments);
         builder.append("}");
         this.$toString = builder.toString();
      }

      return this.$toString;
   }

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         this.fragments.marshaller().marshal(writer);
      };
   }
}
