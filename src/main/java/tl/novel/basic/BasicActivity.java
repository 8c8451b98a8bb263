/*
 * Base class for the app's activities. The final onCreate fixes the startup order: it inflates the
 * shared day/night layout, builds one reusable Snackbar on the root view, registers the
 * storage-permission launcher, asks the subclass for its presenter, runs the subclass's onCreated,
 * and only then creates the presenter. Every message variant ends in showColoredMessage, which
 * recolors and re-shows that single Snackbar. A storage-permission request stores its callback in
 * a field, and the launcher's result lambda reads it back. Teardown clears the shared fields,
 * destroys the presenter and then hands over to onAfterDestroy.
 */
package tl.novel.basic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;

abstract public class BasicActivity extends AppCompatActivity
        implements BasicView {
    /**
     * Looked up in activity_day_night; when the layout has no such view it stays null, sbBase is
     * never built and every message is silently dropped.
     */
    public RelativeLayout rlRootContent;
    /**
     * One Snackbar shared by all messages; each show overwrites its text, text color, duration and
     * action, so a new message replaces the one on screen.
     */
    public Snackbar sbBase;
    public ActivityResultLauncher rwPermissionsResultLauncher;
    /**
     * Only the latest request's callback is kept; a second request made before the first result
     * arrives replaces it, and the first callback is never called.
     */
    public RWPermissionsCallback targetRWPermissionsCallback;
    public BasicPresenter presenter;

    /** lifecycle ******************************************************/

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_night);
        rlRootContent = this.findViewById(R.id.rlRootContent);
        if(rlRootContent != null) {
            // Created once with empty text and short duration; showColoredMessage fills these in
            // for each message.
            sbBase = Snackbar.make(rlRootContent, "", Snackbar.LENGTH_SHORT);
            sbBase.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        }
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens in onCreate and not on demand.
        rwPermissionsResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // granted only when every requested permission was granted
                    boolean granted = !result.containsValue(false);
                    if(targetRWPermissionsCallback != null)
                        targetRWPermissionsCallback.onRWPermissionsResult(granted);
                });
        // The presenter is fetched before onCreated so the subclass can use it while building
        // views, but createPresenter runs only after onCreated returns, so the views exist by the
        // time the presenter starts.
        presenter = onGetPresenterInstance();
        onCreated(savedInstanceState, getLayoutInflater());
        if(presenter != null)
            presenter.createPresenter(savedInstanceState);
    }

    abstract public BasicPresenter onGetPresenterInstance();

    abstract public void onCreated(Bundle savedInstanceState, LayoutInflater inflater);

    @Override
    public void onDestroy() {
        super.onDestroy();
        rlRootContent = null;
        sbBase = null;
        if(presenter != null)
            presenter.destroyPresenter();
        presenter = null;
        // Unregistering drops the lambda from the activity's result registry; the field is then
        // nulled, so a later request takes the error branch instead of launching.
        if(rwPermissionsResultLauncher != null) rwPermissionsResultLauncher.unregister();
        rwPermissionsResultLauncher = null;
        targetRWPermissionsCallback = null;
        // Runs last, when presenter, Snackbar and permission fields are already null, so
        // subclasses must not reach for them here.
        onAfterDestroy();
    }

    abstract public void onAfterDestroy();

    @SuppressLint("RestrictedApi")
    @Override
    public void setBaseSnackBarAnchor(View addAnchor) {
        if(addAnchor != null && sbBase != null)
            sbBase.setAnchorView(addAnchor);
    }

    @SuppressLint("RestrictedApi")
    public final void showColoredMessage(String text, int color, int duration, String actionName, View.OnClickListener clickListener) {
        // No root view or null/empty text means nothing is shown; for example
        // showColoredMessage("", ...) returns here without touching the Snackbar.
        if(sbBase == null) return;
        if(text == null || text.isEmpty()) return;
        // color is a color resource id resolved against the current theme; the result is applied
        // to the message TextView found as the first child of the Snackbar view, which relies on
        // Material's internal SnackbarContentLayout (hence the RestrictedApi suppression).
        int textColor = ResourcesCompat.getColor(getResources(), color, getTheme());
        ((SnackbarContentLayout) ((ViewGroup) sbBase.getView()).getChildAt(0)).getMessageView().setTextColor(textColor);
        sbBase.setText(text);
        sbBase.setDuration(duration);
        // Material hides the action when the text or listener is null, so passing nulls also
        // clears an action left over from the previous message on this shared Snackbar.
        sbBase.setAction(actionName, clickListener);
        sbBase.show();
    }

    @Override
    public void onStatisticPageOpened(String pageName) { GraphQLModule.statisticPageOpened(pageName); }

    @Override
    public void onRequestRWPermissions(BasicView caller, RWPermissionsCallback callback) {
        targetRWPermissionsCallback = callback;
        // When both permissions are already held, the callback gets true at once and no system
        // dialog appears.
        if(onCheckRWPermissions()) {
            targetRWPermissionsCallback.onRWPermissionsResult(true);
        } else {
            // The launcher is null only after onDestroy, so a late request reports a generic error
            // on the caller, which may be a fragment that forwards it back to its host.
            if(rwPermissionsResultLauncher == null)
                caller.onShowErrorMessage(getString(R.string.err_exception));
            else rwPermissionsResultLauncher.launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            } : new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        }
    }

    @Override
    public boolean onCheckRWPermissions() {
        // Both permissions must be granted; one denied permission makes the result false.
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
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
    public void onSaveInstanceState(Bundle outState) {
        // Clearing first means the bundle holds only what super, the subclass and the presenter
        // write here; the subclass writes before the presenter, so a presenter key with the same
        // name overwrites the subclass's value.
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
        // Two-argument-free shortcut with a 2000 ms duration and no action button.
        onShowSuccessMessage(message, 2000, null, null);
    }

    @Override
    public void onShowWarningMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        showColoredMessage(message, R.color.colorWarning, duration, actionName, clickListener);
    }

    @Override
    public void onShowErrorMessage(String message) {
        onShowErrorMessage(message, 2000, null, null);
    }

    /** onShowError.. ***************************************************/

    @Override
    public void onShowErrorMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        showColoredMessage(message, R.color.colorError, duration, actionName, clickListener);
    }

    /** onShowSuccess.. ************************************************/

    @Override
    public void onShowSuccessMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        showColoredMessage(message, R.color.colorSuccess, duration, actionName, clickListener);
    }

    @Override
    public void onShowMessage(String message, int duration, String actionName, View.OnClickListener clickListener) {
        // Neutral messages use the regular heading text color instead of a status color.
        showColoredMessage(message, R.color.colorTextH1, duration, actionName, clickListener);
    }
}
