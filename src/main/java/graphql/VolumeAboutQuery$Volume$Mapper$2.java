/*
 * Reads one element of a nested list for the volume mapper. classId 0 reads a Cover object, and
 * any other value reads a Person object.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class VolumeAboutQuery$Volume$Mapper$2 implements ResponseReader.ListReader {
  public VolumeAboutQuery$Volume$Mapper$2(VolumeAboutQuery$Volume$Mapper mapper,int classId) {
    this.classId = classId;
    this.volumeMapper = mapper;
  }

  @Override
  public Object read(ResponseReader.ListItemReader reader) {
    // The volume mapper passes 0 for covers and 1 for persons.
    switch (classId){
      case 0:
        return (VolumeAboutQuery$Cover) reader.readObject(new UserQuery$CurrentUser$1(this,20));
      default:
        return (VolumeAboutQuery$Person) reader.readObject(new UserQuery$CurrentUser$1(this,21));
    }
  }
  public final int classId;
  public final VolumeAboutQuery$Volume$Mapper volumeMapper;
}
