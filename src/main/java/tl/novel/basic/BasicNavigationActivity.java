/*
 * Base activity that builds the shared screen frame. It inflates a common layout, keeps one
 * reusable Snackbar anchored above the bottom toggle group, and sends that group's five buttons to
 * MainActivity by tab index. onCreate runs in a fixed order: onBeforeSuperCreate, then layout and
 * views, the permission launcher, onCreated, and finally the presenter's createPresenter.
 * onDestroy tears these down in reverse before nulling the views. Storage permission results go to
 * the last callback passed to onRequestRWPermissions, and every colored message method feeds one
 * private helper that recolors and reshows the same Snackbar.
 */
package tl.novel.basic;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Map;
import java.util.Objects;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.main.MainActivity;

/*
 * Основний клас для швидкого створення Activity-класів
 * */
public abstract class BasicNavigationActivity
						  extends AppCompatActivity
						  implements BasicView,
								     	 MaterialButtonToggleGroup.OnButtonCheckedListener {
	/**
	 * Created by onGetPresenterInstance in onCreate, then destroyed and nulled in onDestroy; it
	 * may be null, so every use here checks it first.
	 */
	public BasicPresenter presenter;
	public FrameLayout flBaseContent;
	/**
	 * Single Snackbar reused for every message; it stays null when the layout lacks flBaseContent
	 * and is nulled in onDestroy, and in both cases messages are dropped.
	 */
	public Snackbar sbBase;
	public ActivityResultLauncher<String[]> rwPermissionsResultLauncher;
	/**
	 * Only the most recent callback is kept, so a second request made before the first result
	 * arrives replaces the first receiver.
	 */
	public RWPermissionsCallback targetRWPermissionsCallback;
	public MaterialButtonToggleGroup mbtgBase;
	public View vBaseBottomShadow;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		// Hook runs before super.onCreate so subclasses can apply settings that must precede it.
		onBeforeSuperCreate();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_navigation);
		
		RelativeLayout rlRootContent = findViewById(R.id.rlRootContent);
		flBaseContent = findViewById(R.id.flBaseContent);
		mbtgBase = findViewById(R.id.mbtgBase);
		vBaseBottomShadow = findViewById(R.id.vBaseBottomShadow);
		
		if (flBaseContent != null) {
			// Created once with empty text; text, color, duration and action are set per message
			// in showColoredMessage.
			Snackbar sb = Snackbar.make(flBaseContent, "", Snackbar.LENGTH_SHORT);
			sb.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
			sbBase = sb;
		}
		
		// Registered during onCreate because a result launcher must be registered before the
		// activity is started.
		rwPermissionsResultLauncher =
		registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
			if (targetRWPermissionsCallback == null) { return; }
			// Reports true only when exactly two results arrive and both are granted; an empty
			// map, as on a cancelled request, or any denial gives false.
			if (isGranted.size() == 2) {
				boolean allGranted = true;
				for (Map.Entry<String, Boolean> entry : isGranted.entrySet()) {
					if (!Objects.requireNonNull(entry.getValue())) {
						allGranted = false;
						break;
					}
				}
				targetRWPermissionsCallback.onRWPermissionsResult(allGranted);
			} else {
				targetRWPermissionsCallback.onRWPermissionsResult(false);
			}
		});
		
		// This listener is removed and re-added by checkMbtgBaseItemByIndex around programmatic
		// selection.
		if (mbtgBase != null) { mbtgBase.addOnButtonCheckedListener(this); }
		setBaseSnackBarAnchor(mbtgBase);
		
		// onCreated runs before createPresenter, so the subclass views exist when the presenter
		// creates or restores its state.
		presenter = onGetPresenterInstance();
		onCreated(savedInstanceState, getLayoutInflater());
		if (presenter != null) { presenter.createPresenter(savedInstanceState); }
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		sbBase = null;
		
		// The presenter is destroyed before onAfterDestroy, so subclass cleanup runs with its
		// subscriptions already cleared.
		if (presenter != null) { presenter.destroyPresenter(); }
		presenter = null;
		
		if (rwPermissionsResultLauncher != null) {
			// Unregistered so no result reaches a destroyed activity; the null launcher then makes
			// onRequestRWPermissions show an error instead of launching.
			rwPermissionsResultLauncher.unregister();
		}
		rwPermissionsResultLauncher = null;
		targetRWPermissionsCallback = null;
		
		onAfterDestroy();
		
		// Views are nulled only after onAfterDestroy so the subclass hook can still reach them.
		flBaseContent = null;
		mbtgBase = null;
	}
	
	
	@Override
	public String getUnknownHostException() {
		return getString(R.string.err_no_internet);
	}
	
	@Override
	public String getAccessDeniedException() {
		return getString(R.string.err_no_access);
	}
	
	
	public void onBeforeSuperCreate() { }
	
	
	public abstract void onCreated(Bundle savedInstanceState, LayoutInflater inflater);
	
	
	public abstract BasicPresenter onGetPresenterInstance();
	
	
	public abstract void onAfterDestroy();
	
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Empties any entries already in the bundle before super and the two hooks write, so only
		// the state saved below is kept.
		outState.clear();
		super.onSaveInstanceState(outState);
		// Subclass state is written before the presenter's state.
		onSaveBeforePresenterState(outState);
		if (presenter != null) { presenter.saveStateWithBridge(outState); }
	}
	
	public abstract void onSaveBeforePresenterState(Bundle outState);
	
	
	@Override
	public void onRequestRWPermissions(BasicView view, RWPermissionsCallback callback) {
		targetRWPermissionsCallback = callback;
		boolean hasPermission = onCheckRWPermissions();
		
		// When both permissions are already held, the callback gets true at once and no dialog is
		// shown.
		if (hasPermission) {
			targetRWPermissionsCallback.onRWPermissionsResult(true);
		} else {
			if (rwPermissionsResultLauncher != null) {
				String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
				new String[] { WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE } :
				new String[] { WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE };
				rwPermissionsResultLauncher.launch(permissions, null);
			} else {
				view.onShowErrorMessage(getString(R.string.err_exception));
			}
		}
	}
	
	@Override
	public boolean onCheckRWPermissions() {
		return ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED
			   && ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
				  == PackageManager.PERMISSION_GRANTED;
	}
	
	
	@Override
	public void onShowSuccessMessage(String message) {
		// Short overloads use a 2000 ms duration and no action button.
		onShowSuccessMessage(message, 2000, null, null);
	}
	
	@Override
	public void onShowSuccessMessage(String message, int duration,
								     @Nullable String actionName, @Nullable View.OnClickListener actionListener) {
		showColoredMessage(message, R.color.colorSuccess, duration, actionName, actionListener);
	}
	
	@Override
	public void onShowWarningMessage(String message, int duration,
								      @Nullable String actionName, @Nullable View.OnClickListener actionListener) {
		showColoredMessage(message, R.color.colorWarning, duration, actionName, actionListener);
	}
	
	@Override
	public void onShowMessage(String message, int duration,
							   @Nullable String actionName, @Nullable View.OnClickListener actionListener) {
		showColoredMessage(message, R.color.colorTextH1, duration, actionName, actionListener);
	}
	
	@Override
	public void onShowErrorMessage(String message) {
		onShowErrorMessage(message, 2000, null, null);
	}
	
	@Override
	public void onShowErrorMessage(String message, int duration,
								    @Nullable String actionName, @Nullable View.OnClickListener actionListener) {
		showColoredMessage(message, R.color.colorError, duration, actionName, actionListener);
	}
	
	private void showColoredMessage(String message, int colorId, int duration,
								    @Nullable String actionName, @Nullable View.OnClickListener actionListener) {
		// Messages are dropped silently when no Snackbar exists or the text is null or empty.
		if (sbBase == null) { return; }
		if (message == null || message.isEmpty()) { return; }
		
		int color = ResourcesCompat.getColor(getResources(), colorId, getTheme());
		
		// The message TextView is reached through the first child of the Snackbar view; its color
		// is set on every call because the shared Snackbar keeps the previous message's color.
		@SuppressLint("RestrictedApi") SnackbarContentLayout snackbarContentLayout =
		(SnackbarContentLayout) ((ViewGroup) sbBase.getView()).getChildAt(0);
		TextView tvMessage = snackbarContentLayout.getMessageView();
		tvMessage.setTextColor(color);
		
		sbBase.setText(message);
		sbBase.setDuration(duration);
		sbBase.setAction(actionName, actionListener);
		sbBase.show();
	}
	
	
	/**
	 * Each of these five hooks opens MainActivity at a fixed tab index: home 0, projects 1,
	 * favorites 2, downloads 3, user 4. Subclasses may override them.
	 */
	public void onDownloadsButtonChecked(Context context) {
		MainActivity.start(context, 3);
	}
	
	public void onFavoritesButtonChecked(Context context) {
		MainActivity.start(context, 2);
	}
	
	public void onProjectsButtonChecked(Context context) {
		MainActivity.start(context, 1);
	}
	
	public void onHomeButtonChecked(Context context) {
		MainActivity.start(context, 0);
	}
	
	public void onUserButtonChecked(Context context) {
		MainActivity.start(context, 4);
	}
	
	@Override
	public void onStatisticPageOpened(String menuItem) {
		GraphQLModule.statisticPageOpened(menuItem);
	}
	
	
	@Override
	public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		// Only a newly checked button navigates; unchecks and NO_ID are ignored.
		if (checkedId == View.NO_ID || !isChecked) { return; }
		
		if (checkedId == R.id.mbBase1) {
			onHomeButtonChecked(this);
		} else if (checkedId == R.id.mbBase2) {
			onProjectsButtonChecked(this);
		} else if (checkedId == R.id.mbBase3) {
			onFavoritesButtonChecked(this);
		} else if (checkedId == R.id.mbBase4) {
			onDownloadsButtonChecked(this);
		} else if (checkedId == R.id.mbBase5) {
			onUserButtonChecked(this);
		}
	}
	
	/*
	 * Відкривається активність з даним раннім навігації і сам перемикає на потрібний елемент.
	 * Важливо відключати слухач кліків при зміні програмного.
	 * */
	public void checkMbtgBaseItemByIndex(int mainActivityIndex) {
		// Indexes outside 0..4 are ignored. Because the listener is detached, checking index 2
		// selects mbBase3 without calling onFavoritesButtonChecked and reopening MainActivity.
		if (mbtgBase != null && mainActivityIndex >= 0 && mainActivityIndex <= 4) {
			mbtgBase.removeOnButtonCheckedListener(this);
			switch (mainActivityIndex) {
				case 0:
					mbtgBase.check(R.id.mbBase1);
					break;
				case 1:
					mbtgBase.check(R.id.mbBase2);
					break;
				case 2:
					mbtgBase.check(R.id.mbBase3);
					break;
				case 3:
					mbtgBase.check(R.id.mbBase4);
					break;
				case 4:
					mbtgBase.check(R.id.mbBase5);
					break;
			}
			mbtgBase.addOnButtonCheckedListener(this);
		}
	}
	
	@Override
	public void setBaseSnackBarAnchor(View anchor) {
		// The Snackbar is placed above the anchor view; a null anchor or a missing Snackbar leaves
		// it unchanged.
		if (anchor == null || sbBase == null) { return; }
		sbBase.setAnchorView(anchor);
	}
}
