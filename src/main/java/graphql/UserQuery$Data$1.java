/*
 * Object and list readers dispatched by classId, each case casting owner to the type it needs and
 * handing the reader to one of that owner's field mappers.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

// Readers of several operations; classId selects which one this instance is.
public class UserQuery$Data$1 implements ResponseReader.ObjectReader, ResponseReader.ListReader {
    public final Object owner;
    public final int classId;

    public UserQuery$Data$1(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public Object read(ResponseReader reader) {
        switch (classId) {
            case 5:
                return ((TopicChangeSubscription$Comment$Fragments$Mapper) owner).commentFragmentFieldMapper.map(reader);
            case 15:
                return ((VolumeAboutQuery$Volume$Mapper$1) owner).volumeMapper.titleFieldMapper.map(reader);
            case 16:
                return ((VolumeAboutQuery$Volume$Mapper$1) owner).volumeMapper.teamFieldMapper.map(reader);
            case 20:
                return ((VolumeCommentsQuery$ReplyContent$Fragments$Mapper) owner).commentFragmentFieldMapper.map(reader);
            case 23:
                // Case 23 reaches two levels out: owner must be another UserQuery$Data$1 whose own
                // owner is a UserQuery$Data$Mapper.
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) ((UserQuery$Data$1) owner).owner).currentUserFieldMapper).map(reader);
            default:
                return ((ResponseFieldMapper) ((UserQuery$Data$Mapper) owner).currentUserFieldMapper).map(reader);
        }
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        // Each item is read with a new instance that has this one as owner and classId 23, so this
        // instance's owner must be a UserQuery$Data$Mapper for the item reader's cast to succeed.
        return (VolumeCommentsQuery$ReplyContent) reader.readObject(new UserQuery$Data$1(this, 23));
    }
}
