/*
 * Response mapper whose behavior is chosen by classId: id 0 builds a VolumeRequisitesQuery$Volume
 * from a reader, and any other id builds a ProjectSubProjectsQuery$Volumes. The constructor also
 * picks a nested mapper for requisitesFieldMapper from the same id, and the reader callbacks
 * receive this instance together with a number.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class VolumeRequisitesQuery$Volume$Mapper implements ResponseFieldMapper {

    public final Object requisitesFieldMapper;
    public final int classId;

    public VolumeRequisitesQuery$Volume$Mapper(int classId) {
        this.classId = classId;
        // For classId 0 control falls to default, so requisitesFieldMapper becomes the
        // VolumeAboutQuery$Title$Mapper; only classId 1 gets the other mapper.
        switch (classId) {
            default:
                requisitesFieldMapper = new VolumeAboutQuery$Title$Mapper(1);
                break;
            case 1:
                requisitesFieldMapper = new ProjectsQuery$Content$Mapper(4);
                break;
        }
    }

    @Override
    public Object map(ResponseReader reader) {
        switch (classId) {
            case 0:
                return mapVolume(reader);
            default:
                return mapVolumes(reader);
        }
    }

    public ProjectSubProjectsQuery$Volumes mapVolumes(ResponseReader reader) {
        return new ProjectSubProjectsQuery$Volumes(reader.readString(ProjectSubProjectsQuery$Volumes.$responseFields[0]), reader.readList(ProjectSubProjectsQuery$Volumes.$responseFields[1], new ProjectsQuery$Data$1(this, 12)));
    }

    public VolumeRequisitesQuery$Volume mapVolume(ResponseReader reader) {
        return new VolumeRequisitesQuery$Volume(
            reader.readString(VolumeRequisitesQuery$Volume.$responseFields[0]),
            (VolumeRequisitesQuery$Requisites) reader.readObject(VolumeRequisitesQuery$Volume.$responseFields[1], new FragmentReaderCallback(this, 24))
        );
    }

}
