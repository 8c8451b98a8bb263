/*
 * Callback the project mapper uses for two fields: as a list reader it builds each genre item, and
 * as an object reader it maps the rating through ratingFieldMapper.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ProjectAboutQuery$Project$Mapper$5 implements ResponseReader.ListReader, ResponseReader.ObjectReader {
  public final ProjectAboutQuery$Project$Mapper mapper;

  public ProjectAboutQuery$Project$Mapper$5(ProjectAboutQuery$Project$Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader.ListItemReader reader) {
    return (ProjectAboutQuery$Genre) reader.readObject(new FavoritesQuery$Genre$1(this, 26));
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.ratingFieldMapper.mapRating(reader);
  }
}
