/*
 * Acts as both an object reader and a list reader, with classId choosing the behavior. For an
 * object, target is cast to the type expected for that id, and the reader is handed to a field
 * mapper reached through it. For a list, each item is read as an object through a MultiItemReader
 * built with this reader and id 25. Creating one with a target that doesn't match its classId
 * leads to a ClassCastException on read.
 */
package fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import graphql.AllUpdatesQuery$Content$Mapper;
import graphql.AllUpdatesQuery$Volume$Mapper$1;
import graphql.FavoritesQuery$Name$Mapper;
import graphql.MultiItemReader;

import type.Sort$1;

/** Reader serving several fields; {@link #classId} selects the behaviour where readers share a method. */
public class CommentFragmentCallbacks
    implements ResponseReader.ObjectReader,
        ResponseReader.ListReader {

  public final int classId;
  public Object target;

  public CommentFragmentCallbacks(Object target, int classId) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public Object read(ResponseReader.ListItemReader listItemReader) {
    // Each list item is read as an object and delegated to a MultiItemReader wrapping this reader
    // with id 25.
    return listItemReader.readObject(new MultiItemReader(this, 25));
  }

  @Override
  public Object read(ResponseReader responseReader) {
    switch (this.classId) {
      case 18:
        return ((ResponseFieldMapper) ((AllUpdatesQuery$Content$Mapper) ((Sort$1) this.target).this$0)
                    .updateSummaryFieldMapper)
                .map(responseReader);
      case 23:
        return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Volume$Mapper$1) this.target)
                    .this$0.titleFieldMapper)
                .map(responseReader);
      case 24:
        return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Volume$Mapper$1) this.target)
                    .this$0.volumesFieldMapper)
                .map(responseReader);
      // Every id other than 18, 23 and 24 lands here, including 25.
      default:
        return ((AllUpdatesQuery$Content$Mapper) ((CommentFragment$Mapper) ((Sort$1) this.target).this$0)
                    .userFieldMapper)
                .map(responseReader);
    }
  }

}
