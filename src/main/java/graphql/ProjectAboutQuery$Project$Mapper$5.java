package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;

public class ProjectAboutQuery$Project$Mapper$5 implements ResponseReader$ListReader, ResponseReader$ObjectReader {
  public final ProjectAboutQuery$Project$Mapper mapper;

  public ProjectAboutQuery$Project$Mapper$5(ProjectAboutQuery$Project$Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(RealResponseReader$ListItemReader reader) {
    return (ProjectAboutQuery$Genre) reader.readObject(new FavoritesQuery$Genre$1(this, 26));
  }

  @Override
  public Object read(RealResponseReader reader) {
    return mapper.ratingFieldMapper.mapRating(reader);
  }
}
