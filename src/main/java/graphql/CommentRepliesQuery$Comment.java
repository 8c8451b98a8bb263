/*
 * Holds one comment from the response: its __typename, its page of replies and its Fragments
 * wrapper. $responseFields lists the fields in the order the marshaller writes them. The replies
 * field is declared with page and sort arguments taken from the $replies and $sort variables.
 * Equality, hashing and the cached text all cover the three values.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommentRepliesQuery$Comment {
   public static final ResponseField[] $responseFields;
   public final String __typename;
   public final CommentRepliesQuery$Replies replies;
   public final CommentRepliesQuery$Comment$Fragments fragments;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;

   static {
      // Index 0 is this type's __typename, index 1 is the replies object, and index 2 is the
      // __typename under which the fragment is read.
      ResponseField[] fields = new ResponseField[3];
      fields[0] = ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList());
      // Each argument maps to a variable reference, stated as kind "Variable" plus the variable's
      // name, instead of a literal value.
      LinkedHashMap arguments = new LinkedHashMap(2);
      LinkedHashMap pageArgument = new LinkedHashMap(2);
      pageArgument.put("kind", "Variable");
      pageArgument.put("variableName", "replies");
      arguments.put("page", Collections.unmodifiableMap(pageArgument));
      LinkedHashMap sortArgument = new LinkedHashMap(2);
      sortArgument.put("kind", "Variable");
      sortArgument.put("variableName", "sort");
      arguments.put("sort", Collections.unmodifiableMap(sortArgument));
      fields[1] = ResponseField.forObject("replies", "replies", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      fields[2] = ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList());
      $responseFields = fields;
   }

   /**
    * Rejects a null typename or replies. fragments is not checked, yet equals, hashCode and
    * marshaller dereference it, so callers must pass a Fragments object, whose own fragment may
    * still be null.
    */
   public CommentRepliesQuery$Comment(String typename, CommentRepliesQuery$Replies replies, CommentRepliesQuery$Comment$Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      Utils.checkNotNull(replies, "replies == null");
      this.replies = replies;
      this.fragments = fragments;
   }

   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (o instanceof CommentRepliesQuery$Comment) {
         CommentRepliesQuery$Comment other = (CommentRepliesQuery$Comment)o;
         if (!this.__typename.equals(other.__typename) || !this.replies.equals(other.replies) || !this.fragments.equals(other.fragments)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public int hashCode() {
      if (!this.$hashCodeMemoized) {
         // Folds each value in by XOR and multiplication by 1000003: first (typename hash ^
         // 1000003) * 1000003 ^ replies hash, then that result * 1000003 ^ fragments hash.
         this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.replies.hashCode();
         this.$hashCode = this.$hashCode * 1000003 ^ this.fragments.hashCode();
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   public String toString() {
      StringBuilder builder;
      if (this.$toString == null) {
         builder = new StringBuilder("Comment{");
         builder.append("__typename=");
         builder.append(this.__typename);
         builder.append(", ");
         builder.append("replies=");
         builder.append(this.replies);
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
         writer.writeObject($responseFields[1], this.replies.marshaller());
         // The fragment is written inline into the same object, not as a nested field.
         this.fragments.marshaller().marshal(writer);
      };
   }
}
