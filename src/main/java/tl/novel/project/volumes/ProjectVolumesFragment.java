/*
 * Shows the volumes tab of a project. It lists volumes through an AdaptiveAdapter built on the
 * presenter, with a ProjectVolumesItemViewRender and a HomeUpdatesDateRender registered, and opens
 * a popup menu for a row. The presenter is created from the projectId and fullUrl arguments set by
 * ProjectActivity plus the thumbnail size setting.
 */
package tl.novel.project.volumes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.home.items.date.HomeUpdatesDateRender;
import tl.novel.project.volumes.item.ProjectVolumesItemModel;
import tl.novel.project.volumes.item.ProjectVolumesItemViewRender;
import tl.novel.settings.SettingsProvider;

public class ProjectVolumesFragment
        extends BasicFragment<ProjectVolumesPresenter>
        implements ProjectVolumesView, ProjectVolumesItemViewRender.Listener {

    public RecyclerView rvProjectVolumes;

    public AdaptiveAdapter aaVolumes;

    @Override
    public void onSaveBeforePresenterState(@Nullable Bundle outState) {

    }

    @Override
    public View onCreatedView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_project_volumes, container, false);
        rvProjectVolumes = view.findViewById(R.id.rvProjectVolumes);

        // Without a presenter no adapter is built. The list then receives a null adapter and stays
        // empty.
        if (presenter != null) {
            aaVolumes = new AdaptiveAdapter(presenter);
            // The fragment is the render's listener, so row menu taps arrive in
            // onVolumeMenuClicked.
            aaVolumes.registerRender(new ProjectVolumesItemViewRender(context, this));
            aaVolumes.registerRender(new HomeUpdatesDateRender(context, 3));
        }

        rvProjectVolumes.setLayoutManager(new LinearLayoutManager(context));
        rvProjectVolumes.setAdapter(aaVolumes);

        return view;
    }

    @Override
    public void onVolumeMenuClicked(ProjectVolumesItemModel model, View anchor) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.project_volume);
        // The listener holds the model, so the chosen menu item applies to the row that was
        // tapped.
        popupMenu.setOnMenuItemClickListener(new ProjectVolumesFragment$$ExternalSyntheticLambda0(this, model));
        popupMenu.show();
    }

    @Override
    public void onAfterDestroy() {
        // References are dropped so the fragment doesn't keep the destroyed views.
        rvProjectVolumes = null;
        aaVolumes = null;
    }

    @NonNull @Override
    public ProjectVolumesPresenter onGetPresenterInstance() {
        return new ProjectVolumesPresenter(
                this,
                args.getInt("projectId"),
                args.getString("fullUrl"),
                SettingsProvider.instance.getGeneralThumbSize()
        );
    }

    @NonNull
    public String getExceptionMessage() {
        return getString(R.string.err_exception);
    }
}
