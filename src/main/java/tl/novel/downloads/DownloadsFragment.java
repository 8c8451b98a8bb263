/*
 * Screen listing downloaded volume files in a RecyclerView whose rows are supplied by the
 * presenter through AdaptiveAdapter. A refresh first gets read/write permission, then clears the
 * list and scans on the io scheduler; the scan observer hands results back to
 * onShowDownloadedFiles or onShowErrorMessage. In normal mode a tap opens the file in another app
 * through a FileProvider URI. In selection mode a tap only redraws that row. Deleting goes through
 * a confirmation dialog that starts the delete task and afterwards triggers a fresh scan.
 */
package tl.novel.downloads;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.cm.CMTokenManager$$ExternalSyntheticLambda0;
import tl.novel.downloads.file.VolumeFileModel;
import tl.novel.downloads.file.VolumeFileRender;
import tl.novel.widgets.TintedProgressBar;

public class DownloadsFragment extends BasicFragment<DownloadsPresenter>
        implements DownloadsView, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView rvDownloads;
    public TintedProgressBar pbDownloads;
    public SwipeRefreshLayout srlDownloads;
    public AdaptiveAdapter mAdapter;

    @Override
    public DownloadsPresenter onGetPresenterInstance() {
        DownloadsPresenter presenter = new DownloadsPresenter(this);
        try {
            // The host context doubles as the presenter's callback; if it does not implement the
            // interface, the callback stays null and the presenter skips toolbar updates.
            presenter.downloadsCallBack = (DownloadsPresenter$DownloadsCallBack) context;
        } catch (ClassCastException e) {
            Log.e("onAttach", "Using DownloadsPresenter without DownloadsCallBack impl!");
        }
        return presenter;
    }

    @Override
    public View onCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        final View view = inflater.inflate(R.layout.fragment_downloads,
                container, false);
        rvDownloads = view.findViewById(R.id.rvDownloads);
        pbDownloads = view.findViewById(R.id.pbDownloads);
        srlDownloads = view.findViewById(R.id.srlDownloads);
        // Without a presenter no adapter is made and the RecyclerView is given a null adapter.
        if (presenter != null) {
            mAdapter = new AdaptiveAdapter(presenter);
            mAdapter.registerRender(new VolumeFileRender(context, presenter));
        }
        rvDownloads.setLayoutManager(new LinearLayoutManager(context));
        rvDownloads.setHasFixedSize(false);
        rvDownloads.setAdapter(mAdapter);
        srlDownloads.setOnRefreshListener(this);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Home is consumed only during selection mode; otherwise it falls through and false lets
        // other handlers act on it.
        if (id == android.R.id.home && DownloadsPresenter.SELECTION_MODE) {
            stopSelectionMode();
            return true;
        }else if (id == R.id.iMainDelete) {
            // OK runs listener id 0, which starts deletion of the presenter's models; cancel just
            // closes the dialog.
            new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    .setMessage(R.string.dwn_delete_warning)
                    .setPositiveButton(android.R.string.ok,
                            new DownloadsFragment$$ExternalSyntheticLambda0(this, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(true)
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void onAfterDestroy() {
        mAdapter = null;
        rvDownloads = null;
        pbDownloads = null;
        // The listener is cleared before the field is dropped so the layout no longer references
        // this fragment.
        srlDownloads.setOnRefreshListener(null);
        srlDownloads = null;
    }

    @Override
    public void onShowErrorMessage(String message) {
        onShowErrorMessage(message, 2000, null, null);
        // Also reached when a scan finds no files, so the spinner and refresh indicator stop
        // either way.
        pbDownloads.setVisibility(View.GONE);
        srlDownloads.setRefreshing(false);
    }

    public void onShowDownloadedFiles(List<VolumeFileModel> mModels) {
        pbDownloads.setVisibility(View.GONE);
        srlDownloads.setRefreshing(false);
        if (mAdapter != null) {
            // Inserts from position 0, which assumes the adapter was empty, as
            // onRWPermissionsGranted leaves it; 4 models notify positions 0 to 3.
            mAdapter.notifyItemRangeInserted(0, mModels.size());
        }
    }

    @Override
    public void onRefresh() {
        // A swipe counts as a user action, so permission may be requested rather than only
        // checked.
        onRequestPermissions(true);
    }

    public void onRequestPermissions(boolean fromUserAction) {
        if (fromUserAction) {
            if (parentBasicView != null) {
                // The parent view runs the permission request and is given the callback to run
                // afterwards.
                parentBasicView.onRequestRWPermissions(this,
                        new CMTokenManager$$ExternalSyntheticLambda0(this, 29));
            }
        } else {
            // Without a user action nothing is prompted: the scan starts only if permission is
            // already held, otherwise the screen stays as is.
            if (onCheckRWPermissions()) {
                onRWPermissionsGranted();
            }
        }
    }

    public final void onRWPermissionsGranted() {
        // Drop the current list before scanning again
        if (presenter != null && mAdapter != null) {
            DownloadsPresenter downloadsPresenter = presenter;
            int size = 0;
            if (downloadsPresenter.mModels != null) {
                // Size is read before clear so the removal notice covers the old rows; 5 models
                // notify removal of positions 0 to 4.
                size = downloadsPresenter.mModels.size();
                downloadsPresenter.mModels.clear();
            }
            mAdapter.notifyItemRangeRemoved(0, size);
        }
        srlDownloads.setRefreshing(true);
        // Resets any selection before the list is rebuilt, so no stale selected flags or toolbar
        // title remain.
        stopSelectionMode();
        if (presenter != null) {
            DownloadsPresenter downloadsPresenter = presenter;
            // Observer id 1 treats the result as the new list or an error; addSubscription ties it
            // to the presenter's lifetime.
            downloadsPresenter.addSubscription((Disposable) Single.fromCallable(
                    new DownloadsTask<>(DownloadsTask.Type.SCANNER, downloadsPresenter.mScanner))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DownloadsPresenter$1(downloadsPresenter, 1)));
        }
    }

    public void stopSelectionMode() {
        // Re-attach the adapter so every item is redrawn without selection
        rvDownloads.setAdapter(null);
        // Setting null and then re-attaching forces every visible row to rebind, clearing
        // selection highlights.
        rvDownloads.setAdapter(mAdapter);

        if (presenter != null) {
            presenter.stopSelectionMode();
        }
    }

    public void onItemClicked(VolumeFileModel fileModel, boolean selectionMode, int position) {
        if (!selectionMode) {
            try {
                int flag;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE is only available from API 23, so older devices get
                    // FLAG_ONE_SHOT alone.
                    flag = PendingIntent.FLAG_ONE_SHOT |
                            PendingIntent.FLAG_IMMUTABLE;
                } else {
                    flag = PendingIntent.FLAG_ONE_SHOT;
                }
                // The intent carries FLAG_GRANT_READ_URI_PERMISSION so the receiving app can read
                // the content URI built with authority "tl.novel".
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(context.getApplicationContext(),
                                0,
                                new Intent(Intent.ACTION_VIEW)
                                        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        .setDataAndType(FileProvider.getUriForFile(
                                                context.getApplicationContext(),
                                                "tl.novel",
                                                new File(fileModel.fileName)),
                                                fileModel.fileMimeType),
                                flag);
                pendingIntent.send();
            } catch (Exception exception) {
                exception.printStackTrace();
                onShowErrorMessage(
                        getString(R.string.err_downloads_no_application,
                                fileModel.mimeType.toUpperCase()),
                        2000, null, null);
            }
        } else {
            if (mAdapter != null) {
                // In selection mode only the tapped row is redrawn to show its new selected state.
                mAdapter.notifyItemRangeChanged(position, 1);
            }
        }
    }

    @Override
    public void onSaveBeforePresenterState(Bundle outState) {
        // Nothing
    }
}
