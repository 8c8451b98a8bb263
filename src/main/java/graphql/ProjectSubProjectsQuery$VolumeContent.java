/*
 * Immutable holder for one volume's content in the sub-projects response: numeric id and
 * projectId, several optional strings, and optional lists of titles, covers, persons, staff and
 * teams. The static block lists all 13 response fields, and the constructor keeps the values as
 * given. equals and hashCode compare every field by value and cache the hash. The marshaller
 * writes each field back by index and hands each list element to its own marshaller, so the field
 * table and the marshaller must change together.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectSubProjectsQuery$VolumeContent
{
   static
   {
      // The array length of 13 must cover every index the marshaller reads, 0 through 12. Besides
      // __typename, only id and projectId are non-optional.
      ResponseField[] fields=new ResponseField[13];
      fields[0]=ResponseField.forString("__typename","__typename",null,false,Collections.emptyList());
      fields[1]=ResponseField.forInt("id","id",null,false,Collections.emptyList());
      fields[2]=ResponseField.forInt("projectId","projectId",null,false,Collections.emptyList());
      fields[3]=ResponseField.forString("title","title",null,true,Collections.emptyList());
      fields[4]=ResponseField.forList("titles","titles",null,true,Collections.emptyList());
      fields[5]=ResponseField.forString("file","file",null,true,Collections.emptyList());
      fields[6]=ResponseField.forString("shortName","shortName",null,true,Collections.emptyList());
      fields[7]=ResponseField.forString("type","type",null,true,Collections.emptyList());
      fields[8]=ResponseField.forString("status","status",null,true,Collections.emptyList());
      fields[9]=ResponseField.forList("covers","covers",null,true,Collections.emptyList());
      // persons takes two arguments. langs is bound to the $langs query variable, and
      // firstLangOnly is fixed to true in every request, matching the query document.
      Map arguments=new LinkedHashMap(2);
      Map langsVariable=new LinkedHashMap(2);
      langsVariable.put("kind","Variable");
      langsVariable.put("variableName","langs");
      arguments.put("langs",Collections.unmodifiableMap(langsVariable));
      arguments.put("firstLangOnly",Boolean.TRUE);
      fields[10]=ResponseField.forList("persons","persons",Collections.unmodifiableMap(arguments),true,Collections.emptyList());
      fields[11]=ResponseField.forList("staff","staff",null,true,Collections.emptyList());
      fields[12]=ResponseField.forList("teams","teams",null,true,Collections.emptyList());
      $responseFields=fields;
   }
   
   public ProjectSubProjectsQuery$VolumeContent(String __typename,int id,int projectId,String title,List titles,String file,String shortName,String type,String status,List covers,List persons,List staff,List teams)
   {
      // id and projectId are primitives and cannot be null, so __typename is the only field that
      // needs a check. Each list is stored as passed and may be null.
      Utils.checkNotNull(__typename,"__typename == null");
      this.__typename=__typename;
      this.id=id;
      this.projectId=projectId;
      this.title=title;
      this.titles=titles;
      this.file=file;
      this.shortName=shortName;
      this.type=type;
      this.status=status;
      this.covers=covers;
      this.persons=persons;
      this.staff=staff;
      this.teams=teams;
   }
   
   @Override
   public String toString()
   {
      // The text is labelled Content1 rather than with this class name. It is built once and then
      // reused.
      if(this.$toString==null)
      {
         this.$toString="Content1{__typename="+this.__typename+", id="+this.id+", projectId="+this.projectId+", title="+this.title+", titles="+this.titles+", file="+this.file+", shortName="+this.shortName+", type="+this.type+", status="+this.status+", covers="+this.covers+", persons="+this.persons+", staff="+this.staff+", teams="+this.teams+"}";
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
      if(o instanceof ProjectSubProjectsQuery$VolumeContent)
      {
         ProjectSubProjectsQuery$VolumeContent content=(ProjectSubProjectsQuery$VolumeContent)o;
         // Integer fields are compared with == and every nullable field is compared null-safely.
         // Lists use their own equals, which for java.util lists means the same elements in the
         // same order.
         return __typename.equals(content.__typename)&&id==content.id&&projectId==content.projectId
               &&(title==null?content.title==null:title.equals(content.title))
               &&(titles==null?content.titles==null:titles.equals(content.titles))
               &&(file==null?content.file==null:file.equals(content.file))
               &&(shortName==null?content.shortName==null:shortName.equals(content.shortName))
               &&(type==null?content.type==null:type.equals(content.type))
               &&(status==null?content.status==null:status.equals(content.status))
               &&(covers==null?content.covers==null:covers.equals(content.covers))
               &&(persons==null?content.persons==null:persons.equals(content.persons))
               &&(staff==null?content.staff==null:staff.equals(content.staff))
               &&(teams==null?content.teams==null:teams.equals(content.teams));
      }
      return false;
   }
   
   @Override
   public int hashCode()
   {
      if(!this.$hashCodeMemoized)
      {
         // This uses the same fold as the other holders, where each step is h = (h ^ x) * 1000003.
         // id and projectId go in as raw int values and nulls as 0. Overflow wraps around, as Java
         // int arithmetic does.
         int h=(((__typename.hashCode()^1000003)*1000003^id)*1000003^projectId)*1000003;
         h=(h^(title==null?0:title.hashCode()))*1000003;
         h=(h^(titles==null?0:titles.hashCode()))*1000003;
         h=(h^(file==null?0:file.hashCode()))*1000003;
         h=(h^(shortName==null?0:shortName.hashCode()))*1000003;
         h=(h^(type==null?0:type.hashCode()))*1000003;
         h=(h^(status==null?0:status.hashCode()))*1000003;
         h=(h^(covers==null?0:covers.hashCode()))*1000003;
         h=(h^(persons==null?0:persons.hashCode()))*1000003;
         h=(h^(staff==null?0:staff.hashCode()))*1000003;
         this.$hashCode=h^(teams==null?0:teams.hashCode());
         this.$hashCodeMemoized=true;
      }
      return this.$hashCode;
   }
   
   public final String __typename;
   public transient volatile String $toString;
   public final List covers;
   public final String file;
   public final int id;
   public transient volatile boolean $hashCodeMemoized;
   public transient volatile int $hashCode;
   public static final ResponseField[] $responseFields;
   public final List persons;
   public final int projectId;
   public final String shortName;
   public final List staff;
   public final List teams;
   public final String title;
   public final List titles;
   public final String status;
   public final String type;

   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], __typename);
         writer.writeInt($responseFields[1], id);
         writer.writeInt($responseFields[2], projectId);
         writer.writeString($responseFields[3], title);
         // Each list element is cast to its element type and written through its own marshaller. A
         // null element is written as a null object, and an element of another type throws
         // ClassCastException.
         writer.writeList($responseFields[4], titles, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Title) item).marshaller() : null);
            }
         });
         writer.writeString($responseFields[5], file);
         writer.writeString($responseFields[6], shortName);
         writer.writeString($responseFields[7], type);
         writer.writeString($responseFields[8], status);
         // covers holds Cover objects, whose thumbnail carries the $width argument.
         writer.writeList($responseFields[9], covers, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Cover) item).marshaller() : null);
            }
         });
         // persons, staff and teams follow the same pattern with Person, Staff and Team items.
         writer.writeList($responseFields[10], persons, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Person) item).marshaller() : null);
            }
         });
         writer.writeList($responseFields[11], staff, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Staff) item).marshaller() : null);
            }
         });
         writer.writeList($responseFields[12], teams, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(item != null ? ((ProjectSubProjectsQuery$Team) item).marshaller() : null);
            }
         });
      };
   }
}
