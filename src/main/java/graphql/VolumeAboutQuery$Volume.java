/*
 * Represents one volume from the response: three required values (type name, id, project id) and
 * sixteen optional ones. The optional values include nested lists of titles, covers, persons,
 * staff and teams, and one annotation object. $responseFields defines all nineteen fields in a
 * fixed order. Volume$Mapper reads by those indexes and the marshaller writes by the same indexes,
 * so the array, the mapper and the marshaller must stay aligned. equals compares every field and
 * treats two nulls as equal. hashCode and toString are computed once and cached.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.time.LocalDate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

import type.CustomType;

public class VolumeAboutQuery$Volume {
  /**
   * Indexes 0 to 18. Only "persons" carries arguments, and only releaseDate is a custom scalar.
   */
  public static final ResponseField[] $responseFields;

  static {
    // "persons" takes the query's langs variable and only the first language.
    Map<String, Object> langsVariable = new LinkedHashMap<String, Object>(2);
    // A map with "kind" set to "Variable" and a "variableName" makes the argument refer to the
    // operation's variable rather than to a literal string.
    langsVariable.put("kind", "Variable");
    langsVariable.put("variableName", "langs");
    Map<String, Object> personsArguments = new LinkedHashMap<String, Object>(2);
    personsArguments.put("langs", Collections.unmodifiableMap(langsVariable));
    // Unlike langs, this argument is a literal value fixed in the query.
    personsArguments.put("firstLangOnly", Boolean.valueOf(true));
    // Entries 0 to 2 are declared non-nullable and all later ones nullable. This matches the
    // constructor, which checks only __typename and takes id and projectId as primitives.
    $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forInt("projectId", "projectId", null, false, Collections.emptyList()), ResponseField.forString("fullUrl", "fullUrl", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forList("titles", "titles", null, true, Collections.emptyList()), ResponseField.forString("file", "file", null, true, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList()), ResponseField.forString("isbn", "isbn", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("statusHint", "statusHint", null, true, Collections.emptyList()), ResponseField.forString("externalUrl", "externalUrl", null, true, Collections.emptyList()), ResponseField.forCustomType("releaseDate", "releaseDate", null, true, CustomType.LOCALDATE, Collections.emptyList()), ResponseField.forList("covers", "covers", null, true, Collections.emptyList()), ResponseField.forObject("annotation", "annotation", null, true, Collections.emptyList()), ResponseField.forList("persons", "persons", Collections.unmodifiableMap(personsArguments), true, Collections.emptyList()), ResponseField.forList("staff", "staff", null, true, Collections.emptyList()), ResponseField.forList("teams", "teams", null, true, Collections.emptyList()) };
  }

  public final String __typename;

  public final int id;

  public final int projectId;

  public final String fullUrl;

  public final String title;

  public final List<VolumeAboutQuery$Title> titles;

  public final String file;

  public final String shortName;

  public final String isbn;

  public final String type;

  public final String status;

  public final String statusHint;

  public final String externalUrl;

  public final LocalDate releaseDate;

  public final List<VolumeAboutQuery$Cover> covers;

  public final VolumeAboutQuery$Annotation annotation;

  public final List<VolumeAboutQuery$Person> persons;

  /**
   * Kept as a raw List, but the marshaller casts each non-null element to VolumeAboutQuery$Staff,
   * so other element types fail only when written.
   */
  public final List staff;

  public final List<VolumeAboutQuery$Team> teams;

  /**
   * These caches are transient, so they are skipped by Java serialization. They are volatile, so a
   * value cached by one thread is visible to others.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked, and every other reference may be null. The lists are stored
   * by reference. Changing one after construction alters equals results but not an already cached
   * hash or string.
   */
  public VolumeAboutQuery$Volume(String __typename, int id, int projectId, String fullUrl, String title, List<VolumeAboutQuery$Title> titles, String file, String shortName, String isbn, String type, String status, String statusHint, String externalUrl, LocalDate releaseDate, List<VolumeAboutQuery$Cover> covers, VolumeAboutQuery$Annotation annotation, List<VolumeAboutQuery$Person> persons, List staff, List<VolumeAboutQuery$Team> teams) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.id = id;
    this.projectId = projectId;
    this.fullUrl = fullUrl;
    this.title = title;
    this.titles = titles;
    this.file = file;
    this.shortName = shortName;
    this.isbn = isbn;
    this.type = type;
    this.status = status;
    this.statusHint = statusHint;
    this.externalUrl = externalUrl;
    this.releaseDate = releaseDate;
    this.covers = covers;
    this.annotation = annotation;
    this.persons = persons;
    this.staff = staff;
    this.teams = teams;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof VolumeAboutQuery$Volume) {
      VolumeAboutQuery$Volume that = (VolumeAboutQuery$Volume)o;
      // id and projectId are compared with ==. Each optional field is null-safe: two nulls match,
      // one null does not. Lists use List.equals, element by element in order.
      return (this.__typename.equals(that.__typename) && this.id == that.id && this.projectId == that.projectId && ((this.fullUrl == null) ? (that.fullUrl == null) : this.fullUrl.equals(that.fullUrl)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.titles == null) ? (that.titles == null) : this.titles.equals(that.titles)) && ((this.file == null) ? (that.file == null) : this.file.equals(that.file)) && ((this.shortName == null) ? (that.shortName == null) : this.shortName.equals(that.shortName)) && ((this.isbn == null) ? (that.isbn == null) : this.isbn.equals(that.isbn)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && ((this.status == null) ? (that.status == null) : this.status.equals(that.status)) && ((this.statusHint == null) ? (that.statusHint == null) : this.statusHint.equals(that.statusHint)) && ((this.externalUrl == null) ? (that.externalUrl == null) : this.externalUrl.equals(that.externalUrl)) && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate)) && ((this.covers == null) ? (that.covers == null) : this.covers.equals(that.covers)) && ((this.annotation == null) ? (that.annotation == null) : this.annotation.equals(that.annotation)) && ((this.persons == null) ? (that.persons == null) : this.persons.equals(that.persons)) && ((this.staff == null) ? (that.staff == null) : this.staff.equals(that.staff)) && ((this.teams == null) ? (that.teams == null) : this.teams.equals(that.teams)));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Same scheme as Title, over nineteen fields. Each step multiplies by 1000003 and then XORs
      // in the field's value.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Ints are XOR-ed in directly rather than through hashCode.
      h ^= this.id;
      h *= 1000003;
      h ^= this.projectId;
      h *= 1000003;
      // A null field contributes 0, so its step reduces to the multiply. Two volumes differing
      // only by a null versus an empty string ("" hashes to 0) get the same hash, but equals still
      // separates them.
      h ^= (this.fullUrl == null) ? 0 : this.fullUrl.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.titles == null) ? 0 : this.titles.hashCode();
      h *= 1000003;
      h ^= (this.file == null) ? 0 : this.file.hashCode();
      h *= 1000003;
      h ^= (this.shortName == null) ? 0 : this.shortName.hashCode();
      h *= 1000003;
      h ^= (this.isbn == null) ? 0 : this.isbn.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= (this.status == null) ? 0 : this.status.hashCode();
      h *= 1000003;
      h ^= (this.statusHint == null) ? 0 : this.statusHint.hashCode();
      h *= 1000003;
      h ^= (this.externalUrl == null) ? 0 : this.externalUrl.hashCode();
      h *= 1000003;
      h ^= (this.releaseDate == null) ? 0 : this.releaseDate.hashCode();
      h *= 1000003;
      h ^= (this.covers == null) ? 0 : this.covers.hashCode();
      h *= 1000003;
      h ^= (this.annotation == null) ? 0 : this.annotation.hashCode();
      h *= 1000003;
      h ^= (this.persons == null) ? 0 : this.persons.hashCode();
      h *= 1000003;
      h ^= (this.staff == null) ? 0 : this.staff.hashCode();
      h *= 1000003;
      h ^= (this.teams == null) ? 0 : this.teams.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    // Nested lists and the annotation render through their own toString. The result is built once,
    // and later changes to those objects do not update it.
    if (this.$toString == null)
      this.$toString = "Volume{__typename=" + this.__typename + ", id=" + this.id + ", projectId=" + this.projectId + ", fullUrl=" + this.fullUrl + ", title=" + this.title + ", titles=" + this.titles + ", file=" + this.file + ", shortName=" + this.shortName + ", isbn=" + this.isbn + ", type=" + this.type + ", status=" + this.status + ", statusHint=" + this.statusHint + ", externalUrl=" + this.externalUrl + ", releaseDate=" + this.releaseDate + ", covers=" + this.covers + ", annotation=" + this.annotation + ", persons=" + this.persons + ", staff=" + this.staff + ", teams=" + this.teams + "}";
    return this.$toString;
  }

  public ResponseFieldMarshaller marshaller() {
    // Writes fields in array order. Each nested element is written through its own marshaller, and
    // a null element or annotation is written as a null object.
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeInt($responseFields[1], id);
      writer.writeInt($responseFields[2], projectId);
      writer.writeString($responseFields[3], fullUrl);
      writer.writeString($responseFields[4], title);
      // Each non-null item is cast to Title. Any other element type throws ClassCastException at
      // write time.
      writer.writeList($responseFields[5], titles, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          listItemWriter.writeObject(item != null ? ((VolumeAboutQuery$Title) item).marshaller() : null);
        }
      });
      writer.writeString($responseFields[6], file);
      writer.writeString($responseFields[7], shortName);
      writer.writeString($responseFields[8], isbn);
      writer.writeString($responseFields[9], type);
      writer.writeString($responseFields[10], status);
      writer.writeString($responseFields[11], statusHint);
      writer.writeString($responseFields[12], externalUrl);
      // releaseDate goes through the custom-type writer for the field declared as
      // CustomType.LOCALDATE.
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], releaseDate);
      writer.writeList($responseFields[14], covers, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          listItemWriter.writeObject(item != null ? ((VolumeAboutQuery$Cover) item).marshaller() : null);
        }
      });
      writer.writeObject($responseFields[15], annotation != null ? annotation.marshaller() : null);
      writer.writeList($responseFields[16], persons, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          listItemWriter.writeObject(item != null ? ((VolumeAboutQuery$Person) item).marshaller() : null);
        }
      });
      // staff has no element type, so this cast is the only point where its items are required to
      // be VolumeAboutQuery$Staff.
      writer.writeList($responseFields[17], staff, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          listItemWriter.writeObject(item != null ? ((VolumeAboutQuery$Staff) item).marshaller() : null);
        }
      });
      // Teams are written last, mirroring their position 18 in the field array and in the mapper's
      // read order.
      writer.writeList($responseFields[18], teams, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
        for (Object item : items) {
          listItemWriter.writeObject(item != null ? ((VolumeAboutQuery$Team) item).marshaller() : null);
        }
      });
    };
  }
}
