/*
 * Reads one item of a list in the sub-projects response and returns a title or a staff object,
 * chosen by classId. The mapper is kept in a public field. Each item reader is built with this
 * reader and a fixed number, 3 or 4.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class TitleStaffListReader implements ResponseReader.ListReader
{
   public TitleStaffListReader(ProjectsQuery$Content$Mapper mapper,int i){this.classId=i;this.mapper=mapper;}
   
   public Object read(ResponseReader.ListItemReader listItemReader)
   {
      // classId selects the list item type: 0 reads titles, anything else reads staff
      switch (this.classId) {
        case 0:
           return (ProjectSubProjectsQuery$Title)listItemReader.readObject(new RateMutation$Data$1(this,3));
        default:
           return (ProjectSubProjectsQuery$Staff)listItemReader.readObject(new RateMutation$Data$1(this,4));
      }
   }
   
   public final int classId;
   public final ProjectsQuery$Content$Mapper mapper;
}
