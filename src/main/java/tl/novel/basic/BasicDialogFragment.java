/*
 * Base for plain dialogs with a presenter of type P. onCreate fills args and creates the
 * presenter. The context is held from onAttach to onDetach and used only to load error strings.
 * Message, statistics, anchor and permission methods are all empty or return false, so a dialog's
 * presenter cannot show messages or obtain storage permission through this base unless a subclass
 * overrides them.
 */
package tl.novel.basic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tl.novel.R;

abstract public class BasicDialogFragment<P extends BasicPresenter>
        extends DialogFragment
        implements BasicView {
    /**
     * Non-null only between onAttach and onDetach; the two error-string getters dereference it, so
     * call them only while attached.
     */
    public Context context;
    public Bundle args;
    public P presenter;

    /** lifecycle ******************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // args is never null after onCreate; missing arguments become an empty bundle.
        args = arguments == null ? new Bundle() : arguments;
        // Unlike BasicFragment, the presenter is both obtained and created here, before any view
        // exists.
        presenter = onGetPresenterInstance();
        if(presenter != null)
            presenter.createPresenter(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null)
            presenter.destroyPresenter();
        presenter = null;
        // Presenter is destroyed and args cleared before onAfterDestroy, so subclasses see both as
        // null there.
        args = null;
        onAfterDestroy();
    }

    abstract public void onAfterDestroy();

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setBaseSnackBarAnchor(View addAnchor) {

    }

    @Override
    public String getUnknownHostException() {
        return context.getString(R.string.err_no_internet);
    }

    @Override
    public String getAccessDeniedException() {
        return context.getString(R.string.err_no_access);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Cleared bundle, then super, then the subclass, then the presenter; a presenter key
        // overwrites a subclass key of the same name.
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
    public void onStatisticPageOpened(String pageName) {
    }

    @Override
    public void onShowSuccessMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }

    @Override
    public void onShowErrorMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }

    @Override
    public void onShowWarningMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }

    @Override
    public void onShowMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
    }

    @Override
    public void onShowErrorMessage(String message) {
    }

    /** abstract *******************************************************/

    abstract public P onGetPresenterInstance();

    @Override
    public void onRequestRWPermissions(BasicView caller, RWPermissionsCallback callback) {
    }

    @Override
    public boolean onCheckRWPermissions() {
        // Always reports storage access as not granted, without consulting the host.
        return false;
    }
}
