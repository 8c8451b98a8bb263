/*
 * Callback the project mapper uses for three fields. As a list reader it builds cover or person
 * items depending on readerKind; as an object reader it maps the vote through the mapper's
 * voteFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ProjectAboutQuery$Project$Mapper$2 implements ResponseReader.ListReader, ResponseReader.ObjectReader {
  // As a list reader: 0 reads cover items, any other value reads person items
  public final int readerKind;
  public final ProjectAboutQuery$Project$Mapper mapper;

  public ProjectAboutQuery$Project$Mapper$2(ProjectAboutQuery$Project$Mapper mapper, int readerKind) {
    this.readerKind = readerKind;
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader.ListItemReader reader) {
    switch (readerKind) {
      case 0:
        return (ProjectAboutQuery$Cover) reader.readObject(new FavoritesQuery$Data$1(this, 28));
      default:
        return (ProjectAboutQuery$Person) reader.readObject(new FavoritesQuery$Data$1(this, 29));
    }
  }

  @Override
  public Object read(ResponseReader reader) {
    // readerKind plays no part here; any instance works as the vote reader.
    return mapper.voteFieldMapper.mapVote(reader);
  }
}
