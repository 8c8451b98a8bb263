/*
 * Handles a click in a volume's popup menu, holding the fragment as f$0 and the clicked volume's
 * model as f$1. menu1 opens DownloaderDialogFragment for that volume, shown in the fragment's
 * child fragment manager with the dialog class name as tag. menu2 starts ReaderActivity for the
 * volume id.
 */
package tl.novel.project.volumes;

import android.view.MenuItem;
import android.widget.PopupMenu;

import tl.novel.R;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.project.volumes.item.ProjectVolumesItemModel;
import tl.novel.reader.ReaderActivity;

public final /* synthetic */ class ProjectVolumesFragment$$ExternalSyntheticLambda0 implements PopupMenu.OnMenuItemClickListener {

    public final /* synthetic */ ProjectVolumesFragment f$0;

    public final /* synthetic */ ProjectVolumesItemModel f$1;

    public /* synthetic */ ProjectVolumesFragment$$ExternalSyntheticLambda0(ProjectVolumesFragment projectVolumesFragment, ProjectVolumesItemModel projectVolumesItemModel) {
        this.f$0 = projectVolumesFragment;
        this.f$1 = projectVolumesItemModel;
    }

    @Override
    // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProjectVolumesFragment fragment = this.f$0;
        ProjectVolumesItemModel model = this.f$1;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu1) {
            DownloaderDialogFragment.newInstance(model.projectId, model.getGeneratedTitle(), model.shortName,
                    model.file, model.id, model.thumbUrl)
                    .show(fragment.getChildFragmentManager(), DownloaderDialogFragment.class.getName());
        } else if (itemId == R.id.menu2) {
            ReaderActivity.start(fragment.context, model.id, null);
        }
        // Returning false for every item, handled or not, reports the click to PopupMenu as not
        // consumed.
        return false;
    }

}
