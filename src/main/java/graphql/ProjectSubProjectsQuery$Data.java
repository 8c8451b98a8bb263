/*
 * Root result of the sub-projects query, holding the optional project object. It implements
 * Operation.Data so the Apollo runtime can return it, and it serializes back through a marshaller
 * that writes that one field. Value equality and a cached hash let two parsed results be compared.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectSubProjectsQuery$Data
   implements
      Operation.Data
{
   public ProjectSubProjectsQuery$Data(ProjectSubProjectsQuery$Project project)
   {
      // There is no null check because project is optional; a response without a project leaves it
      // null.
      this.project=project;
   }
   
   @Override
   public String toString()
   {
      if(this.$toString==null)
      {
         this.$toString="Data{project="+this.project+"}";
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
      if(o instanceof ProjectSubProjectsQuery$Data)
      {
         ProjectSubProjectsQuery$Data data=(ProjectSubProjectsQuery$Data)o;
         return project==null?data.project==null:project.equals(data.project);
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         // A null project gives the constant 1000003 ^ 0 = 1000003, so every result without a
         // project hashes alike, consistent with equals.
         this.$hashCode=1000003^(project==null?0:project.hashCode());
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public transient volatile String $toString;
   public static final ResponseField[] $responseFields;
   public transient volatile boolean $hashCodeMemoized;
   public final ProjectSubProjectsQuery$Project project;
   public transient volatile int $hashCode;
   
   static
   {
      ResponseField[] fields=new ResponseField[1];
      // The project field takes one argument, bound to the $project variable of the query document
      // rather than to a literal.
      Map arguments=new LinkedHashMap(1);
      Map projectVariable=new LinkedHashMap(2);
      projectVariable.put("kind","Variable");
      projectVariable.put("variableName","project");
      arguments.put("project",Collections.unmodifiableMap(projectVariable));
      fields[0]=ResponseField.forObject("project","project",Collections.unmodifiableMap(arguments),true,Collections.emptyList());
      $responseFields=fields;
   }

   @Override
   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeObject($responseFields[0], project != null ? project.marshaller() : null);
      };
   }
}
