/*
 * Reads one item of a list in the sub-projects response and returns a cover or a team object,
 * chosen by classId. The mapper is kept in a public field. Each item reader is built with this
 * reader and a fixed number, 3 or 5.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class CoverTeamListReader implements ResponseReader.ListReader
{
   public CoverTeamListReader(ProjectsQuery$Content$Mapper mapper,int i){this.classId=i;this.mapper=mapper;}
   
   public Object read(ResponseReader.ListItemReader listItemReader)
   {
      // classId selects the list item type: 0 reads covers, anything else reads teams
      switch (this.classId) {
        case 0:
           return (ProjectSubProjectsQuery$Cover)listItemReader.readObject(new MultiReader(this,3));
        default:
           return (ProjectSubProjectsQuery$Team)listItemReader.readObject(new MultiReader(this,5));
      }
   }
   
   public final int classId;
   public final ProjectsQuery$Content$Mapper mapper;
}
