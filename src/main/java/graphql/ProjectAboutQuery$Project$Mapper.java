/*
 * Builds a project object from a response reader. Each field descriptor of the project type is
 * read in turn and passed positionally to the project constructor. Nested lists and objects go to
 * the Mapper$1, $2 and $5 callbacks, which reach back into this mapper's field mappers.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragment$Mapper;

import java.time.LocalDateTime;

public final class ProjectAboutQuery$Project$Mapper implements ResponseFieldMapper {
  /**
   * Field mappers are created once per project mapper and shared by every callback built in map(),
   * so they are reused across all list items.
   */
  public final ProjectsQuery$Name$Mapper titleFieldMapper = new ProjectsQuery$Name$Mapper(3);

  public final FavoritesQuery$Name$Mapper coverFieldMapper = new FavoritesQuery$Name$Mapper(27);

  public final FavoritesQuery$Name$Mapper annotationFieldMapper = new FavoritesQuery$Name$Mapper(26);

  public final CommentFragment$Mapper personFieldMapper = new CommentFragment$Mapper(22);

  public final FavoritesQuery$Name$Mapper genreFieldMapper = new FavoritesQuery$Name$Mapper(28);

  public final ProjectsQuery$Name$Mapper tagFieldMapper = new ProjectsQuery$Name$Mapper(2);

  public final ProjectsQuery$Name$Mapper ratingFieldMapper = new ProjectsQuery$Name$Mapper(1);

  public final ProjectsQuery$Name$Mapper voteFieldMapper = new ProjectsQuery$Name$Mapper(4);

  @Override
  public ProjectAboutQuery$Project map(ResponseReader reader) {
    // Reads the shared static descriptor array; indices 0 through 20 are each read once.
    ResponseField[] fields = ProjectAboutQuery$Project.$responseFields;
    // Arguments are positional, so each fields[i] must line up with its constructor parameter;
    // swapping two string indices would compile and silently exchange values. One callback class
    // serves several fields through readerKind: Mapper$1 with 0 reads titles, with 1 reads the
    // annotation as an object, and with 2 reads tags; Mapper$2 with 0 reads covers, with 1
    // persons, and with 2 the vote.
    return new ProjectAboutQuery$Project(
            reader.readString(fields[0]),
            reader.readInt(fields[1]),
            reader.readString(fields[2]),
            reader.readString(fields[3]),
            reader.readList(fields[4], new ProjectAboutQuery$Project$Mapper$1(this, 0)),
            reader.readString(fields[5]),
            reader.readString(fields[6]),
            reader.readString(fields[7]),
            reader.readString(fields[8]),
            reader.readString(fields[9]),
            reader.readString(fields[10]),
            reader.readString(fields[11]),
            reader.readString(fields[12]),
            reader.readList(fields[13], new ProjectAboutQuery$Project$Mapper$2(this, 0)),
            (ProjectAboutQuery$Annotation) reader.readObject(fields[14], new ProjectAboutQuery$Project$Mapper$1(this, 1)),
            reader.readList(fields[15], new ProjectAboutQuery$Project$Mapper$2(this, 1)),
            (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[16]),
            reader.readList(fields[17], new ProjectAboutQuery$Project$Mapper$5(this)),
            reader.readList(fields[18], new ProjectAboutQuery$Project$Mapper$1(this, 2)),
            (ProjectAboutQuery$Rating) reader.readObject(fields[19], new ProjectAboutQuery$Project$Mapper$5(this)),
            (ProjectAboutQuery$Vote) reader.readObject(fields[20], new ProjectAboutQuery$Project$Mapper$2(this, 2))
    );
  }
}
