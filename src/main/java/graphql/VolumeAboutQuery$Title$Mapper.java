/*
 * Turns the object a response reader is positioned on into one of two result types, chosen by the
 * classId given at construction. Each map method reads the fields listed in the target class's
 * $responseFields in index order and passes them to that class's constructor.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

// Shared mapper: class id 0 maps a Title, any other id maps Requisites.
public final class VolumeAboutQuery$Title$Mapper implements ResponseFieldMapper {
  /**
   * Fixed at construction; it selects the branch in map on every call.
   */
  public final int classId;

  public VolumeAboutQuery$Title$Mapper(int classId0) {
    super();
    classId = classId0;
  }

  public VolumeRequisitesQuery$Requisites mapRequisites(ResponseReader responseReader) {
    // Reads 19 string fields, indexes 0 to 18, in the same order as the constructor parameters;
    // adding a field means adding both the read and the argument.
    ResponseField[] fields = VolumeRequisitesQuery$Requisites.$responseFields;
    String __typename = responseReader.readString(fields[0]);
    String countedTitle = responseReader.readString(fields[1]);
    String lang = responseReader.readString(fields[2]);
    String title = responseReader.readString(fields[3]);
    String creativeAgreement = responseReader.readString(fields[4]);
    String aboutAuthor = responseReader.readString(fields[5]);
    String editorsWorks = responseReader.readString(fields[6]);
    String publisherAlbum = responseReader.readString(fields[7]);
    String comicsWebsite = responseReader.readString(fields[8]);
    String status = responseReader.readString(fields[9]);
    String statusComment = responseReader.readString(fields[10]);
    String originFile = responseReader.readString(fields[11]);
    String publisher = responseReader.readString(fields[12]);
    String numberOfPages = responseReader.readString(fields[13]);
    String isbn = responseReader.readString(fields[14]);
    String bookLibraryUrl = responseReader.readString(fields[15]);
    String legalInfo = responseReader.readString(fields[16]);
    String acquiringInfo = responseReader.readString(fields[17]);
    String page1Title = responseReader.readString(fields[18]);
    return new VolumeRequisitesQuery$Requisites(__typename, countedTitle, lang, title, creativeAgreement, aboutAuthor, editorsWorks, publisherAlbum, comicsWebsite, status, statusComment, originFile, publisher, numberOfPages, isbn, bookLibraryUrl, legalInfo, acquiringInfo, page1Title);
  }

  public VolumeAboutQuery$Title mapTitle(ResponseReader responseReader) {
    // Only three fields are read: __typename, lang and value.
    ResponseField[] fields = VolumeAboutQuery$Title.$responseFields;
    String __typename = responseReader.readString(fields[0]);
    String lang = responseReader.readString(fields[1]);
    String value = responseReader.readString(fields[2]);
    return new VolumeAboutQuery$Title(__typename, lang, value);
  }

  @Override
  public Object map(ResponseReader responseReader0) {
    ResponseReader realResponseReader;
    // Case labels match by value, not by position, so the default listed first still takes only
    // ids other than 0. Case 0 is empty and ends the switch, so control falls through to the
    // mapTitle call below.
    switch (classId) {
      default: {
        realResponseReader = responseReader0;
        return this.mapRequisites(realResponseReader);
      }
      case 0: 
    }
    // Reached only through the empty case 0.
    realResponseReader = responseReader0;
    return this.mapTitle(realResponseReader);
  }
}
