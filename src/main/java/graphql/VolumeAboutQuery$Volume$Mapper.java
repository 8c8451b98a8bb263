/*
 * Builds a Volume from a response reader. It reads each field through its descriptor in
 * VolumeAboutQuery$Volume.$responseFields, indexes 0 to 18, and passes the values to the Volume
 * constructor. Nested lists and the annotation object are read by helper readers that receive this
 * mapper. Those helpers use the integer given to them to choose the element type. The sub-mapper
 * fields are created once per mapper instance and shared by every map call. The helpers reach them
 * through the mapper reference, as Mapper$1 does with annotationFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.time.LocalDate;

import java.util.List;

public final class VolumeAboutQuery$Volume$Mapper implements ResponseFieldMapper<VolumeAboutQuery$Volume> {
  public final VolumeAboutQuery$Title$Mapper titleFieldMapper = new VolumeAboutQuery$Title$Mapper(0);

  public final ProjectsQuery$Name$Mapper coverFieldMapper = new ProjectsQuery$Name$Mapper(26);

  public final ProjectsQuery$Name$Mapper annotationFieldMapper = new ProjectsQuery$Name$Mapper(25);

  public final UserQuery$Data$Mapper personFieldMapper = new UserQuery$Data$Mapper(21);

  public final ProjectsQuery$Name$Mapper staffFieldMapper = new ProjectsQuery$Name$Mapper(28);

  public final UserQuery$Data$Mapper teamFieldMapper = new UserQuery$Data$Mapper(22);

  public VolumeAboutQuery$Volume map(ResponseReader reader) {
    String __typename = reader.readString(VolumeAboutQuery$Volume.$responseFields[0]);
    int id = reader.readInt(VolumeAboutQuery$Volume.$responseFields[1]);
    int projectId = reader.readInt(VolumeAboutQuery$Volume.$responseFields[2]);
    String fullUrl = reader.readString(VolumeAboutQuery$Volume.$responseFields[3]);
    String title = reader.readString(VolumeAboutQuery$Volume.$responseFields[4]);
    // Mapper$1 with 0 reads each list item as a Title.
    List<VolumeAboutQuery$Title> titles = reader.readList(VolumeAboutQuery$Volume.$responseFields[5], new VolumeAboutQuery$Volume$Mapper$1(this,0));
    String file = reader.readString(VolumeAboutQuery$Volume.$responseFields[6]);
    String shortName = reader.readString(VolumeAboutQuery$Volume.$responseFields[7]);
    String isbn = reader.readString(VolumeAboutQuery$Volume.$responseFields[8]);
    String type = reader.readString(VolumeAboutQuery$Volume.$responseFields[9]);
    String status = reader.readString(VolumeAboutQuery$Volume.$responseFields[10]);
    String statusHint = reader.readString(VolumeAboutQuery$Volume.$responseFields[11]);
    String externalUrl = reader.readString(VolumeAboutQuery$Volume.$responseFields[12]);
    // The cast to CustomTypeField holds only because entry 13 is built with forCustomType. The
    // returned value is then cast to LocalDate.
    LocalDate releaseDate = (LocalDate)reader.readCustomType((ResponseField.CustomTypeField)VolumeAboutQuery$Volume.$responseFields[13]);
    // Mapper$2 with 0 reads each list item as a Cover.
    List<VolumeAboutQuery$Cover> covers = reader.readList(VolumeAboutQuery$Volume.$responseFields[14], new VolumeAboutQuery$Volume$Mapper$2(this,0));
    // readObject uses the ObjectReader side of Mapper$1, which goes to
    // annotationFieldMapper.mapAnnotation. The 1 is not consulted on that path.
    VolumeAboutQuery$Annotation annotation = (VolumeAboutQuery$Annotation)reader.readObject(VolumeAboutQuery$Volume.$responseFields[15], new VolumeAboutQuery$Volume$Mapper$1(this,1));
    // Mapper$2 with 1 reads each list item as a Person.
    List<VolumeAboutQuery$Person> persons = reader.readList(VolumeAboutQuery$Volume.$responseFields[16], new VolumeAboutQuery$Volume$Mapper$2(this,1));
    // staff is read with UserQuery$CurrentUser$1 given this mapper directly, and it is kept as a
    // raw List.
    List staff = reader.readList(VolumeAboutQuery$Volume.$responseFields[17], new UserQuery$CurrentUser$1(this,22));
    // Mapper$1 with 2 falls to its default branch and reads Team items.
    List<VolumeAboutQuery$Team> teams = reader.readList(VolumeAboutQuery$Volume.$responseFields[18], new VolumeAboutQuery$Volume$Mapper$1(this,2));
    // The arguments follow the constructor's parameter order exactly. Swapping two of the same
    // type, such as id and projectId, compiles but misassigns them.
    return new VolumeAboutQuery$Volume(__typename, id, projectId, fullUrl, title, titles, file, shortName, isbn, type, status, statusHint, externalUrl, releaseDate, covers, annotation, persons, staff, teams);
  }
}
