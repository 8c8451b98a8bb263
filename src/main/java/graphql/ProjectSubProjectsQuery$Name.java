/*
 * Immutable holder for a person's name: a required type name, a required first name and an
 * optional last name. Equality and the cached hash follow the same null rules as the constructor.
 * The marshaller writes the three strings in $responseFields order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectSubProjectsQuery$Name
{
   public ProjectSubProjectsQuery$Name(String __typename,String firstName,String lastName)
   {
      Utils.checkNotNull(__typename,"__typename == null");
      this.__typename=__typename;
      // firstName is checked like __typename because equals and hashCode call methods on it
      // directly. lastName is the only field that may be null.
      Utils.checkNotNull(firstName,"firstName == null");
      this.firstName=firstName;
      this.lastName=lastName;
   }
   
   @Override
   public String toString()
   {
      if(this.$toString==null)
      {
         this.$toString="Name{__typename="+this.__typename+", firstName="+this.firstName+", lastName="+this.lastName+"}";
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
      if(o instanceof ProjectSubProjectsQuery$Name)
      {
         ProjectSubProjectsQuery$Name name=(ProjectSubProjectsQuery$Name)o;
         // lastName is the only field compared null-safely. Two names with null last names and
         // equal other fields are equal.
         return __typename.equals(name.__typename)&&firstName.equals(name.firstName)
               &&(lastName==null?name.lastName==null:lastName.equals(name.lastName));
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         // Example: the hash is ((T ^ 1000003) * 1000003 ^ F) * 1000003 ^ L. T, F and L are the
         // hashes of the three fields, and L is 0 when lastName is null.
         int h=((__typename.hashCode()^1000003)*1000003^firstName.hashCode())*1000003;
         this.$hashCode=h^(lastName==null?0:lastName.hashCode());
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public transient volatile boolean $hashCodeMemoized;
   public final String firstName;
   public final String lastName;
   public final String __typename;
   public transient volatile String $toString;
   /**
    * Static fields are set when the class loads, before any instance exists, so declaring this
    * after the constructor does not matter. The optional flags mirror the constructor checks.
    */
   public static final ResponseField[] $responseFields={ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
         ResponseField.forString("firstName","firstName",null,false,Collections.emptyList()),
         ResponseField.forString("lastName","lastName",null,true,Collections.emptyList())};
   public transient volatile int $hashCode;

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         writer.writeString($responseFields[1], firstName);
         writer.writeString($responseFields[2], lastName);
      };
   }
}
