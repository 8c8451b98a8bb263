/*
 * Serves as both an object reader and a list-item reader for the volume mapper. Reading an object
 * always delegates to the mapper's annotation mapper. Reading a list item uses classId: 0 reads
 * Title objects, and any other value reads Team objects.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class VolumeAboutQuery$Volume$Mapper$1 implements ResponseReader.ListReader,ResponseReader.ObjectReader {
  public VolumeAboutQuery$Volume$Mapper$1(VolumeAboutQuery$Volume$Mapper mapper,int classId) {
    this.classId = classId;
    this.volumeMapper = mapper;
  }

  /**
   * This path ignores classId. The volume mapper uses it for the annotation field, passing classId
   * 1.
   */
  public Object read(ResponseReader reader) {
    return volumeMapper.annotationFieldMapper.mapAnnotation(reader);
  }

  @Override
  public Object read(ResponseReader.ListItemReader reader) {
    // The volume mapper passes 0 for titles and 2 for teams, so 2 reaches the default branch.
    switch (classId){
      case 0:
        return (VolumeAboutQuery$Title) reader.readObject(new UserQuery$Data$1(this,15));
      default:
        return (VolumeAboutQuery$Team) reader.readObject(new UserQuery$Data$1(this,16));
    }
  }
  public final int classId;
  public final VolumeAboutQuery$Volume$Mapper volumeMapper;
}
