/*
 * Base for bottom-sheet dialogs that own a presenter. onCreate reads the arguments and creates the
 * presenter. onAttach tries to treat the host context as a BasicView, and permission checks and
 * requests are forwarded to that host. Every message, anchor and statistics method here is empty,
 * so messages a presenter sends through this view are dropped unless a subclass overrides them.
 * State is saved by clearing the bundle, letting the subclass write, then the presenter.
 */
package tl.novel.basic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tl.novel.R;
import tl.novel.widgets.ExpandedNonScrollableBottomSheetDialogFragment;

public abstract class BasicBottomSheetDialogFragment <P extends BasicPresenter>
        extends ExpandedNonScrollableBottomSheetDialogFragment
        implements BasicView {
    public BasicPresenter presenter;
    /**
     * Set only when the host context implements BasicView; otherwise it stays null and the
     * permission forwards below do nothing or report false.
     */
    public BasicView parentBasicView;

    /** lifecycle ******************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // After onCreate, args is never null; an empty bundle is used when no arguments were set,
        // so subclasses can read it without null checks.
        args = arguments == null ? new Bundle() : arguments;
        presenter = onGetPresenterInstance();
        if(presenter != null)
            presenter.createPresenter(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that is not a BasicView makes this cast throw; the exception is logged
            // instead of propagated, leaving parentBasicView null.
            parentBasicView = (BasicView) context;
        } catch (ClassCastException e) {
            Log.e("onAttach", "Using BasicBottomSheetDialogFragment with a parent without BasicView impl!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // args is cleared before the presenter is destroyed, and onAfterDestroy runs last with
        // both already gone.
        args = null;
        if(presenter != null)
            presenter.destroyPresenter();
        presenter = null;
        onAfterDestroy();
    }

    abstract public void onAfterDestroy();

    @SuppressLint("RestrictedApi")
    @Override
    public void setBaseSnackBarAnchor(View addAnchor) {}

    @Override
    public void onShowErrorMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {}

    @Override
    public void onShowMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {}

    @Override
    public void onStatisticPageOpened(String pageName) {
    }

    @Override
    public void onRequestRWPermissions(BasicView caller, RWPermissionsCallback callback) {
        // With no BasicView host the request is dropped and the callback is never invoked.
        if(parentBasicView == null) return;
        parentBasicView.onRequestRWPermissions(caller, callback);
    }

    @Override
    public boolean onCheckRWPermissions() {
        // No host means permissions are reported as not granted.
        if(parentBasicView == null) return false;
        return parentBasicView.onCheckRWPermissions();
    }

    @Override
    public String getUnknownHostException() {
        return getString(R.string.err_no_internet);
    }

    @Override
    public String getAccessDeniedException() {
        return getString(R.string.err_no_access);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Same order as the activity: the bundle is cleared, then super, subclass and presenter
        // write in turn, so a presenter key overwrites a subclass key with the same name.
        outState.clear();
        super.onSaveInstanceState(outState);
        onSaveBeforePresenterState(outState);
        if(presenter != null)
            presenter.saveStateWithBridge(outState);
    }

    abstract public void onSaveBeforePresenterState(Bundle outState);

    /** messages *******************************************************/

    @Override
    public void onShowSuccessMessage(String message) {
    }

    @Override
    public void onShowWarningMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }

    @Override
    public void onShowErrorMessage(String message) {
    }

    /** abstract *******************************************************/

    abstract public BasicPresenter onGetPresenterInstance();

    @Override
    public void onShowSuccessMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }
}
