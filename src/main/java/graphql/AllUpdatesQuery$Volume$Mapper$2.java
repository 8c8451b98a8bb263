/*
 * Reads one list item from a response as either a cover or a team, depending on the variant passed
 * in at construction.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class AllUpdatesQuery$Volume$Mapper$2 implements ResponseReader.ListReader {
   // selects which item type this reader produces
   public final int variant;
   public final ProjectsQuery$Content$Mapper this$0;


   public AllUpdatesQuery$Volume$Mapper$2(ProjectsQuery$Content$Mapper mapper, int variant) {
      this.variant = variant;
      this.this$0 = mapper;
   }

   public Object read(ResponseReader.ListItemReader reader) {
      // Only variant 0 gives a cover. Any other value, not just 1, gives a team, and a mismatched
      // object from the reader fails the cast.
      switch(this.variant) {
      case 0:
         Object cover = reader.readObject(new MultiItemReader(this, 20));
         return (AllUpdatesQuery$Cover)cover;
      default:
         Object team = reader.readObject(new MultiItemReader(this, 22));
         return (AllUpdatesQuery$Team)team;
      }
   }
}
