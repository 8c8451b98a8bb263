/*
 * Lists a project's updates in a RecyclerView and loads more pages as the user scrolls toward the
 * end. The presenter is both the data source and the binder for the AdaptiveAdapter, which has
 * three item renders registered. When the list nears its end, the scroll listener raises the
 * presenter's page number and asks it for the next page. The isLoading flag keeps a second request
 * from starting while one is already running.
 */
package tl.novel.project.updates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.home.items.date.HomeUpdatesDateRender;
import tl.novel.project.updates.item.ProjectUpdatesItemRender;


public class ProjectUpdatesFragment
        extends BasicFragment<ProjectUpdatesPresenter>
        implements ProjectUpdatesView, ProjectUpdatesItemRender.Listener {

    public RecyclerView rvProjectUpdates;

    public AdaptiveAdapter aaUpdates;
    public LinearLayoutManager llmUpdates;

    /**
     * Set to true when a page request starts and also after an error. While it is true, scrolling
     * asks for no more pages.
     */
    public boolean isLoading = false;

    @Override
    public void onSaveBeforePresenterState(@Nullable Bundle outState) {

    }

    @Override
    public View onCreatedView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_project_updates, container, false);
        rvProjectUpdates = view.findViewById(R.id.rvProjectUpdates);

        if (presenter != null) {
            // No adapter is built without a presenter, and then the RecyclerView gets a null
            // adapter.
            aaUpdates = new AdaptiveAdapter(presenter);
        }

        if (aaUpdates != null) {
            aaUpdates.registerRender(new HomeUpdatesDateRender(context, 2, null));
            aaUpdates.registerRender(new ProjectUpdatesItemRender(context, this));
            aaUpdates.registerRender(new HomeUpdatesDateRender(context, 1));
        }

        llmUpdates = new LinearLayoutManager(context);

        rvProjectUpdates.setLayoutManager(llmUpdates);
        rvProjectUpdates.setAdapter(aaUpdates);
        rvProjectUpdates.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void onShowErrorMessage(String message) {
        if (parentBasicView != null) {
            parentBasicView.onShowErrorMessage(message,
                    2000, null, null);
        }

        // After an error the flag stays set, so scrolling triggers no more page loads.
        isLoading = true;
    }

    public void onUpdateInserted(int insertIndex) {
        if (aaUpdates != null) {
            // Notifies one inserted row at insertIndex, and the presenter's list must already hold
            // the new item at that position.
            aaUpdates.notifyItemRangeInserted(insertIndex, 1);
        }
    }

    @Override
    public void onAfterDestroy() {
        // The listener is removed before the view is released, so a late scroll callback cannot
        // touch a recycled view.
        rvProjectUpdates.removeOnScrollListener(scrollListener);

        rvProjectUpdates = null;

        aaUpdates = null;
        llmUpdates = null;
    }

    @NonNull @Override
    public ProjectUpdatesPresenter onGetPresenterInstance() {
        return new ProjectUpdatesPresenter(
                this,
                args.getInt("projectId"),
                args.getString("fullUrl")
        );
    }

    @NonNull
    public String getExceptionMessage() {
        return getString(R.string.err_project_updates_exception);
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // load the next page when the end of the list comes into view
            if (dy <= 0 || isLoading || presenter == null || llmUpdates == null) {
                return;
            }
            // Triggers when the last visible row is within two of the end: with 24 items, reaching
            // position 22 loads page 2.
            if (llmUpdates.findLastVisibleItemPosition() >= llmUpdates.getItemCount() - 2) {
                isLoading = true;
                presenter.pageNumber++;
                presenter.loadProjectUpdates();
            }
        }
    };
}
