/*
 * Immutable holder for one sub-project's content as read from the GraphQL response: a required
 * type name, an optional title and a required volumes object. It compares and hashes by value and
 * caches its string form and its hash. Its marshaller writes the three fields back in the order of
 * $responseFields.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectSubProjectsQuery$Content
{
   /**
    * The index order here matches the writes in marshaller(). The false/true flag marks whether
    * the response may leave a field null, so title is the only optional field.
    */
   public static final ResponseField[] $responseFields={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
         ResponseField.forString("title","title",null,true,Collections.emptyList()),
         ResponseField.forObject("volumes","volumes",null,false,Collections.emptyList())};
   
   public ProjectSubProjectsQuery$Content(String __typename,String title,ProjectSubProjectsQuery$Volumes volumes)
   {
      // Required fields fail fast here, so equals and hashCode can call methods on __typename and
      // volumes without null checks.
      Utils.checkNotNull(__typename,"__typename == null");
      this.__typename=__typename;
      this.title=title;
      Utils.checkNotNull(volumes,"volumes == null");
      this.volumes=volumes;
   }
   
   @Override
   public String toString()
   {
      // Built on the first call and then reused. If two threads race, both may build it, but the
      // fields are final, so they build the same text.
      if(this.$toString==null)
      {
         this.$toString="Content{__typename="+this.__typename+", title="+this.title+", volumes="+this.volumes+"}";
      }
      return this.$toString;
   }
   
   @Override
   public boolean equals(Object o)
   {
      if(o==this)
      {
         return true;
      }
      if(o instanceof ProjectSubProjectsQuery$Content)
      {
         ProjectSubProjectsQuery$Content content=(ProjectSubProjectsQuery$Content)o;
         return __typename.equals(content.__typename)
               &&(title==null?content.title==null:title.equals(content.title))
               &&volumes.equals(content.volumes);
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         // Each field is folded in as h = (h ^ fieldHash) * 1000003. A null title contributes 0,
         // which matches equals, where two null titles count as equal.
         int h=(__typename.hashCode()^1000003)*1000003;
         h=(h^(title==null?0:title.hashCode()))*1000003;
         this.$hashCode=h^volumes.hashCode();
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public transient volatile boolean $hashCodeMemoized;
   public final String __typename;
   public transient volatile String $toString;
   public transient volatile int $hashCode;
   public final String title;
   public final ProjectSubProjectsQuery$Volumes volumes;

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         writer.writeString($responseFields[1], title);
         writer.writeObject($responseFields[2], volumes != null ? volumes.marshaller() : null);
      };
   }
}
