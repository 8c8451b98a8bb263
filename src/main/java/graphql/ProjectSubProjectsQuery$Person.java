/*
 * Immutable holder for one person entry of a volume, with a required type name and an optional
 * nested name object. It compares and hashes by value with a cached hash. Its marshaller writes
 * the type name and then hands the name to that object's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectSubProjectsQuery$Person
{
   public ProjectSubProjectsQuery$Person(String __typename,ProjectSubProjectsQuery$Name name)
   {
      Utils.checkNotNull(__typename,"__typename == null");
      this.__typename=__typename;
      // name is not checked and may be null, which matches the optional flag on the name field.
      this.name=name;
   }
   
   @Override
   public String toString()
   {
      if(this.$toString==null)
      {
         this.$toString="Person{__typename="+this.__typename+", name="+this.name+"}";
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
      if(o instanceof ProjectSubProjectsQuery$Person)
      {
         ProjectSubProjectsQuery$Person person=(ProjectSubProjectsQuery$Person)o;
         return __typename.equals(person.__typename)
               &&(name==null?person.name==null:name.equals(person.name));
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         int h=(__typename.hashCode()^1000003)*1000003;
         // A null name contributes 0, so persons with the same type name and no name share one
         // hash and are equal.
         this.$hashCode=h^(name==null?0:name.hashCode());
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public transient volatile int $hashCode;
   public transient volatile boolean $hashCodeMemoized;
   public final String __typename;
   public final ProjectSubProjectsQuery$Name name;
   public transient volatile String $toString;
   public static final ResponseField[] $responseFields={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
         ResponseField.forObject("name","name",null,true,Collections.emptyList())};

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         // A null name is written as a null object instead of calling its marshaller.
         writer.writeObject($responseFields[1], name != null ? name.marshaller() : null);
      };
   }
}
