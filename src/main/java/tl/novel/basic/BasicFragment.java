/*
 * Base for fragments that own a presenter of type P and delegate user-facing work to their host.
 * onAttach records the host context and, when it implements BasicView, uses it as the target for
 * messages, statistics, Snackbar anchoring and storage permissions. The presenter is obtained in
 * onCreate but only created in onCreateView, after the subclass has built its view. Every
 * forwarded message goes to the host with a fixed 2000 ms duration, whatever duration the caller
 * passed. onDetach clears the host references, after which all forwarding methods do nothing.
 */
package tl.novel.basic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tl.novel.R;

/**
 * Lifecycle ->
 * @see Fragment#onCreate(Bundle)
 * onGetPresenterInstance() -> onCreateView() -> onCreatedView() -> createPresenter()
 *
 * @param <P> a presenter extended of BasicPresenter
 */
public abstract class BasicFragment <P extends BasicPresenter>
        extends Fragment
        implements BasicView {
    public P presenter;
    /**
     * Null when the host does not implement BasicView or after onDetach; every forwarding method
     * checks it and returns quietly when it is null.
     */
    public BasicView parentBasicView;
    public Context context;
    public Bundle args;

    /** lifecycle ******************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Never null after onCreate; an empty bundle replaces missing arguments.
        args = arguments == null ? new Bundle() : arguments;
        presenter = onGetPresenterInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = onCreatedView(inflater, container, savedInstanceState);
        // onCreateView can run more than once for one onCreate, for instance when the view is
        // rebuilt on a back-stack return, and each run calls createPresenter again on the same
        // presenter instance.
        if(presenter != null)
            presenter.createPresenter(savedInstanceState);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A host that is not a BasicView is logged rather than thrown, leaving parentBasicView
            // null; context is still kept for string lookups.
            parentBasicView = (BasicView) context;
        } catch (ClassCastException e) {
            Log.e("onAttach", "Using BasicFragment with a parent without BasicView impl!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null)
            presenter.destroyPresenter();
        presenter = null;
        args = null;
        // onAfterDestroy runs with presenter and args already null; context and parentBasicView
        // remain until onDetach.
        onAfterDestroy();
    }

    abstract public void onAfterDestroy();

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        // Clearing the host here means late presenter callbacks after detach show nothing instead
        // of reaching a finished activity.
        parentBasicView = null;
    }

    @Override
    public void setBaseSnackBarAnchor(View addAnchor) {
        if(parentBasicView == null) return;
        // With a BasicActivity host this anchors the activity's shared Snackbar to the given view.
        parentBasicView.setBaseSnackBarAnchor(addAnchor);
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
        outState.clear();
        // Subclass state goes in first and the presenter's second, so a presenter key overwrites a
        // subclass key with the same name.
        onSaveBeforePresenterState(outState);
        if(presenter != null)
            presenter.saveStateWithBridge(outState);
    }

    abstract public void onSaveBeforePresenterState(Bundle outState);

    /** messages *******************************************************/

    @Override
    public void onShowSuccessMessage(String message) {
        onShowSuccessMessage(message, 2000, null, null);
    }

    public void onShowMessage(String message) {
        onShowMessage(message, 2000, null, null);
    }

    @Override
    public void onStatisticPageOpened(String pageName) {
        if(parentBasicView == null) return;
        parentBasicView.onStatisticPageOpened(pageName);
    }

    @Override
    public void onShowSuccessMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        if(parentBasicView == null) return;
        // The duration argument is not passed on: the host always gets 2000, which for a
        // BasicActivity host shows a two-second Snackbar; action text and listener pass through
        // unchanged.
        parentBasicView.onShowSuccessMessage(message, 2000, actionName, clickListener);
    }

    @Override
    public void onShowErrorMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        if(parentBasicView == null) return;
        parentBasicView.onShowErrorMessage(message, 2000, actionName, clickListener);
    }

    @Override
    public void onShowWarningMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        if(parentBasicView == null) return;
        parentBasicView.onShowWarningMessage(message, 2000, actionName, clickListener);
    }

    @Override
    public void onShowMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        if(parentBasicView == null) return;
        parentBasicView.onShowMessage(message, 2000, actionName, clickListener);
    }

    /**
     * Convenience overload outside BasicView with the fixed duration and no action.
     */
    public void onShowWarningMessage(String message) {
        if(parentBasicView == null) return;
        parentBasicView.onShowWarningMessage(message, 2000, null, null);
    }

    @Override
    public void onRequestRWPermissions(BasicView caller, RWPermissionsCallback callback) {
        if(parentBasicView == null) return;
        parentBasicView.onRequestRWPermissions(caller, callback);
    }

    @Override
    public boolean onCheckRWPermissions() {
        // Permission state comes from the host; with no host it is reported as not granted.
        if(parentBasicView == null) return false;
        return parentBasicView.onCheckRWPermissions();
    }

    @Override
    public void onShowErrorMessage(String message) {
        onShowErrorMessage(message, 2000, null, null);
    }

    /** abstract *******************************************************/

    abstract public P onGetPresenterInstance();

    /**
     * Must return the fragment's root view; the presenter is created only after this returns.
     */
    abstract public View onCreatedView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState);
}
