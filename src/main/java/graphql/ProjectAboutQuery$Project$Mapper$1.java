/*
 * Callback the project mapper uses for three fields. As a list reader it builds title or tag items
 * depending on readerKind; as an object reader it maps the annotation through the mapper's
 * annotationFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ProjectAboutQuery$Project$Mapper$1 implements ResponseReader.ListReader, ResponseReader.ObjectReader {
  // As a list reader: 0 reads title items, any other value reads tag items
  public final int readerKind;
  public final ProjectAboutQuery$Project$Mapper mapper;

  public ProjectAboutQuery$Project$Mapper$1(ProjectAboutQuery$Project$Mapper mapper, int readerKind) {
    this.readerKind = readerKind;
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader.ListItemReader reader) {
    switch (readerKind) {
      case 0:
        // Each item is read as a nested object and cast to the element type.
        return (ProjectAboutQuery$Title) reader.readObject(new FavoritesQuery$Title$1(this, 29));
      default:
        return (ProjectAboutQuery$Tag) reader.readObject(new ProjectsQuery$Data$1(this, 1));
    }
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.annotationFieldMapper.map(reader);
  }
}
