/*
 * Represents one row of a project's volume list, built either from a GraphQL VolumeContent result
 * or from a Parcel. Only the first cover's thumbnail is used, passed through UrlUtils.getImageUrl;
 * without one, a fixed placeholder image URL is kept. getType always returns 1 and getID returns
 * the volume id.
 */
package tl.novel.project.volumes.item;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectSubProjectsQuery$Cover;
import graphql.ProjectSubProjectsQuery$VolumeContent;

import java.util.List;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;

public class ProjectVolumesItemModel implements AdaptiveModel {

    /**
     * Android reads this static field by name when unparceling.
     */
    public static final Parcelable.Creator<ProjectVolumesItemModel> CREATOR = new ParcelCreator(22);

    public final int id;
    public final int projectId;
    public final String title;
    public final String shortName;
    public final String file;
    public final String thumbUrl;

    public ProjectVolumesItemModel(ProjectSubProjectsQuery$VolumeContent volume) {
        this.id = volume.id;
        this.projectId = volume.projectId;
        this.title = volume.title;
        this.shortName = volume.shortName;
        this.file = volume.file;
        List covers = volume.covers;
        String thumb = "https://reader.example/images/thumb/a/ad/nopic.png/240px-nopic.png";
        if (covers != null && !covers.isEmpty()) {
            String cover = ((ProjectSubProjectsQuery$Cover) covers.get(0)).thumbnail;
            // A cover with a null or empty thumbnail counts as none, so the placeholder stays.
            if (cover != null && !cover.isEmpty()) {
                thumb = UrlUtils.getImageUrl(cover);
            }
        }
        this.thumbUrl = thumb;
    }

    /**
     * Fields are read in the same order writeToParcel writes them, so changing one means changing
     * the other.
     */
    public ProjectVolumesItemModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.projectId = parcel.readInt();
        this.title = parcel.readString();
        this.shortName = parcel.readString();
        this.file = parcel.readString();
        this.thumbUrl = parcel.readString();
    }

    public String getGeneratedTitle() {
        // Falls back to shortName when title is null or empty. For example, title "" and shortName
        // "v1" give "v1".
        return title != null && !title.isEmpty() ? title : shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.projectId);
        parcel.writeString(this.title);
        parcel.writeString(this.shortName);
        parcel.writeString(this.file);
        parcel.writeString(this.thumbUrl);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getID() {
        return this.id;
    }

}
