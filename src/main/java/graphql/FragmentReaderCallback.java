/*
 * Supplies an Apollo object reader that, when a nested object is read, hands the reader to one
 * field mapper held by the stored target. The classId fixed in the constructor alone decides which
 * mapper is used and what type the target is cast to first. Neither value changes afterwards. A
 * target whose runtime type does not match the chosen branch fails with a ClassCastException at
 * read time, not at construction.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public class FragmentReaderCallback implements ResponseReader.ObjectReader {
    /**
     * Owner of the field mapper. Its expected type depends on classId, and for ids 2, 15 and 16
     * the mapper is reached through the target's outer field instead.
     */
    public final Object target;
    public final int classId;

    // Dispatches to the field mapper selected by classId.
    @Override
    public Object read(ResponseReader realResponseReader) {
        // Ids 1, 3, 5, 10, 22 and 23 all take the same path through the current-user mapper.
        switch (classId) {
            case 1:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            case 2:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) ((UserQuery$CurrentUser$1) target).outer).currentUserFieldMapper).map(realResponseReader);
            case 3:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            case 4:
                return ((SubmitCommentMutation$CreateComment$Fragments$Mapper) target).commentFragmentFieldMapper.map(realResponseReader);
            case 5:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            case 7:
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Content$Mapper) target).volumeFieldMapper).map(realResponseReader);
            case 10:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            case 15:
                return ((VolumeAboutQuery$Volume$Mapper) ((UserQuery$CurrentUser$1) target).outer).staffFieldMapper.map(realResponseReader);
            case 16:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) ((UserQuery$CurrentUser$1) target).outer).currentUserFieldMapper).map(realResponseReader);
            case 22:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            case 23:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map(realResponseReader);
            // Catches every id without a case, such as 6 or 24, so adding a new id without a
            // branch routes it silently to the requisites mapper.
            default:
                return ((ResponseFieldMapper) ((VolumeRequisitesQuery$Volume$Mapper) target).requisitesFieldMapper).map(realResponseReader);
        }
    }

    public FragmentReaderCallback(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }
}
