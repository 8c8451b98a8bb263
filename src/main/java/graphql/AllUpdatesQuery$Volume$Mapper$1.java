/*
 * Reads one list item from a response into a typed object, whose kind is chosen by the variant
 * fixed at construction.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragmentCallbacks;

public class AllUpdatesQuery$Volume$Mapper$1 implements ResponseReader.ListReader {
   // selects which item type this reader produces
   public final int variant;
   public final ProjectsQuery$Content$Mapper this$0;


   public AllUpdatesQuery$Volume$Mapper$1(ProjectsQuery$Content$Mapper mapper, int variant) {
      this.variant = variant;
      this.this$0 = mapper;
   }

   public Object read(ResponseReader.ListItemReader reader) {
      // Variant 0 yields a title item and every other value yields a staff item; the cast fails at
      // run time if the nested reader returns another type.
      switch(this.variant) {
      case 0:
         Object title = reader.readObject(new CommentFragmentCallbacks(this, 23));
         return (AllUpdatesQuery$Title)title;
      default:
         Object staff = reader.readObject(new CommentFragmentCallbacks(this, 24));
         return (AllUpdatesQuery$Staff)staff;
      }
   }
}
