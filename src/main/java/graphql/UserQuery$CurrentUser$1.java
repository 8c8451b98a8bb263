/*
 * Dispatches response reading and list writing by classId over the owner object it was built with,
 * casting outer to the type each branch expects. read(ResponseReader) hands the reader to a field
 * mapper of outer, read(ListItemReader) reads each list item through a FragmentReaderCallback
 * created with this instance and a fixed id, and write emits the langs list reached through
 * outer's this$0 field.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.io.IOException;
import java.util.List;

import type.Sort$1;

// Readers and the langs writer of several operations; classId selects which one this instance is.
public class UserQuery$CurrentUser$1 implements ResponseReader.ObjectReader, ResponseReader.ListReader, InputFieldWriter.ListWriter {
    public final Object outer;
    public final int classId;

    public UserQuery$CurrentUser$1(Object outer, int classId) {
        this.outer = outer;
        this.classId = classId;
    }

    @Override
    public Object read(ResponseReader reader) {
        switch (classId) {
            case 20:
                return ((VolumeAboutQuery$Volume$Mapper$2) outer).volumeMapper.coverFieldMapper.map(reader);
            case 21:
                return ((VolumeAboutQuery$Volume$Mapper$2) outer).volumeMapper.personFieldMapper.map(reader);
            case 25:
                return ((VolumeCommentsQuery$Content$Fragments$Mapper) outer).commentFragmentFieldMapper.map(reader);
            // Any classId other than 20, 21 and 25 lands here, so outer must then be a
            // UserQuery$Data$Mapper or the cast throws ClassCastException.
            default:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) outer).currentUserFieldMapper).map(reader);
        }
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        switch (classId) {
            case 3:
                return (SectionsListQuery$Content) reader.readObject(new FragmentReaderCallback(this, 2));
            case 22:
                return (VolumeAboutQuery$Staff) reader.readObject(new FragmentReaderCallback(this, 15));
            default:
                return (VolumeCommentsQuery$Content) reader.readObject(new FragmentReaderCallback(this, 16));
        }
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
        // Each entry of langs is written as one string item, in list order; an empty list writes
        // nothing.
        for (String lang : (List<String>) ((VolumeAboutQuery$Variables) ((Sort$1) outer).this$0).langs) {
            writer.writeString(lang);
        }
    }
}
