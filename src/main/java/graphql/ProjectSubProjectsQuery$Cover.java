/*
 * Immutable holder for a cover item that carries a type name and an optional thumbnail. The static
 * block describes the thumbnail field with a width argument bound to a query variable. The
 * marshaller writes both fields back in $responseFields order, and equals and hashCode compare by
 * value and cache the hash.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectSubProjectsQuery$Cover
{
   static
   {
      // The argument maps use LinkedHashMap so entries keep their insertion order. The nested
      // kind/variableName map makes width come from the operation's $width variable instead of a
      // literal value.
      ResponseField[] fields=new ResponseField[2];
      fields[0]=ResponseField.forString("__typename","__typename",null,false,Collections.emptyList());
      Map arguments=new LinkedHashMap(1);
      Map widthVariable=new LinkedHashMap(2);
      widthVariable.put("kind","Variable");
      widthVariable.put("variableName","width");
      arguments.put("width",Collections.unmodifiableMap(widthVariable));
      fields[1]=ResponseField.forString("thumbnail","thumbnail",Collections.unmodifiableMap(arguments),true,Collections.emptyList());
      $responseFields=fields;
   }
   
   public ProjectSubProjectsQuery$Cover(String __typename,String thumbnail)
   {
      // Only __typename is required. thumbnail may be null, which agrees with the optional flag on
      // fields[1].
      Utils.checkNotNull(__typename,"__typename == null");
      this.__typename=__typename;
      this.thumbnail=thumbnail;
   }
   
   @Override
   public String toString()
   {
      if(this.$toString==null)
      {
         this.$toString="Cover{__typename="+this.__typename+", thumbnail="+this.thumbnail+"}";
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
      if(o instanceof ProjectSubProjectsQuery$Cover)
      {
         ProjectSubProjectsQuery$Cover cover=(ProjectSubProjectsQuery$Cover)o;
         return __typename.equals(cover.__typename)
               &&(thumbnail==null?cover.thumbnail==null:thumbnail.equals(cover.thumbnail));
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         // Example: with a null thumbnail the hash is (__typename.hashCode() ^ 1000003) * 1000003
         // ^ 0, so it depends on the type name alone.
         int h=(__typename.hashCode()^1000003)*1000003;
         this.$hashCode=h^(thumbnail==null?0:thumbnail.hashCode());
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public static final ResponseField[] $responseFields;
   public transient volatile boolean $hashCodeMemoized;
   public transient volatile String $toString;
   public final String thumbnail;
   public transient volatile int $hashCode;
   public final String __typename;

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         writer.writeString($responseFields[1], thumbnail);
      };
   }
}
