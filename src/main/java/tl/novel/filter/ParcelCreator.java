/*
 * Acts as one shared Parcelable.Creator for many model and span classes, choosing the type to
 * build by an integer id fixed at construction. createFromParcel and newArray switch on the same
 * ids, so a new type has to be added to both under the same number. Most cases call the type's
 * Parcel constructor, while ids 8, 9, 25 and 26 hand off to that type's own CREATOR. Any id not
 * listed, such as 1 through 5, falls to the default and yields ImagePageModel.
 */
package tl.novel.filter;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.basic.BasicChipModel;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.more.VolumeMoreModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.downloader.DownloaderModel;
import tl.novel.downloads.file.VolumeFileModel;
import tl.novel.home.items.date.HomeUpdatesDateModel;
import tl.novel.home.items.projects.HomeProjectsModel;
import tl.novel.home.items.projects.item.HomeProjectsItemModel;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.main.sections.SectionsItemModel;
import tl.novel.main.selfupdate.UpdateManifest;
import tl.novel.project.about.ProjectAboutModel;
import tl.novel.project.updates.date.ProjectUpdatesDateModel;
import tl.novel.project.updates.filter.ProjectUpdatesFilterModel;
import tl.novel.project.updates.item.ProjectUpdatesItemModel;
import tl.novel.project.volumes.item.ProjectVolumesItemModel;
import tl.novel.project.volumes.subproject.ProjectVolumesSubProjectModel;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.converter.spans.FootnoteTextSpan;
import tl.novel.reader.converter.spans.QuoteBackgroundSpan;
import tl.novel.reader.pages.image.ImagePageModel;

public class ParcelCreator implements Parcelable.Creator{

    /**
     * Selects the target type for every call on this instance; ComplexQuery passes 0.
     */
    private final int classId;

    /**
     * The id is stored once and never changes, so each creator instance serves a single type.
     */
    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // For example, a creator built with 17 reads an UpdateManifest, while one built with 3
        // reaches the default and reads the Parcel as an ImagePageModel.
        switch (classId) {
            case 0:
                return new ComplexQuery(in);
            case 6:
                return new BasicChipModel(in);
            case 7:
                return new VolumeCommentModel(in);
            case 8:
                // Delegates to the class's own CREATOR rather than a constructor, as ids 9, 25 and
                // 26 also do.
                return VolumeMoreModel.CREATOR.createFromParcel(in);
            case 9:
                return VolumeReplyModel.CREATOR.createFromParcel(in);
            case 10:
                return new DownloaderModel(in);
            case 11:
                return new VolumeFileModel(in);
            case 12:
                return new HomeUpdatesDateModel(in);
            case 13:
                return new HomeProjectsModel(in);
            case 14:
                return new HomeProjectsItemModel(in);
            case 15:
                return new HomeUpdatesVolumeModel(in);
            case 16:
                return new SectionsItemModel(in);
            case 17:
                return new UpdateManifest(in);
            case 18:
                return new ProjectAboutModel(in);
            case 19:
                return new ProjectUpdatesDateModel(in);
            case 20:
                return new ProjectUpdatesFilterModel(in);
            case 21:
                return new ProjectUpdatesItemModel(in);
            case 22:
                return new ProjectVolumesItemModel(in);
            case 23:
                return new ProjectVolumesSubProjectModel(in);
            case 24:
                return new ProjectsItemModel(in);
            case 25:
                return BookmarksItemModel.CREATOR.createFromParcel(in);
            case 26:
                return ContentsItemModel.CREATOR.createFromParcel(in);
            case 27:
                return new FootnoteTextSpan(in);
            case 28:
                return new QuoteBackgroundSpan(in);

            // Catches every id without its own case, so an unknown id does not throw here but
            // reads the Parcel as ImagePageModel data.
            default:
                return ImagePageModel.CREATOR.createFromParcel(in);
        }
    }

    /**
     * The size goes straight into the array creation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size) {
        // Mirrors createFromParcel case for case so the element type matches the objects the same
        // id builds; storing those objects in an array of another type would throw
        // ArrayStoreException.
        switch (classId) {
            case 0:
                return new ComplexQuery[size];
            case 6:
                return new BasicChipModel[size];
            case 7:
                return new VolumeCommentModel[size];
            case 8:
                return new VolumeMoreModel[size];
            case 9:
                return new VolumeReplyModel[size];
            case 10:
                return new DownloaderModel[size];
            case 11:
                return new VolumeFileModel[size];
            case 12:
                return new HomeUpdatesDateModel[size];
            case 13:
                return new HomeProjectsModel[size];
            case 14:
                return new HomeProjectsItemModel[size];
            case 15:
                return new HomeUpdatesVolumeModel[size];
            case 16:
                return new SectionsItemModel[size];
            case 17:
                return new UpdateManifest[size];
            case 18:
                return new ProjectAboutModel[size];
            case 19:
                return new ProjectUpdatesDateModel[size];
            case 20:
                return new ProjectUpdatesFilterModel[size];
            case 21:
                return new ProjectUpdatesItemModel[size];
            case 22:
                return new ProjectVolumesItemModel[size];
            case 23:
                return new ProjectVolumesSubProjectModel[size];
            case 24:
                return new ProjectsItemModel[size];
            case 25:
                return new BookmarksItemModel[size];
            case 26:
                return new ContentsItemModel[size];
            case 27:
                return new FootnoteTextSpan[size];
            case 28:
                return new QuoteBackgroundSpan[size];

            // Matches the default above, so unlisted ids get ImagePageModel arrays.
            default:
                return new ImagePageModel[size];
        }
    }
}
