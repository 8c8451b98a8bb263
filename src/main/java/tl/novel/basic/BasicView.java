/*
 * Contract a presenter uses to reach its screen: localized error texts, storage permission checks
 * and requests, Snackbar anchoring, and colored messages with an optional action.
 */
package tl.novel.basic;

import android.view.View;

import androidx.annotation.Nullable;

public interface BasicView {
	String getUnknownHostException();
	
	String getAccessDeniedException();
	
	
	/**
	 * The result arrives asynchronously through the callback; the view argument receives an error
	 * message if the request cannot start.
	 */
	void onRequestRWPermissions(BasicView view, RWPermissionsCallback callback);
	
	boolean onCheckRWPermissions();
	
	
	void setBaseSnackBarAnchor(@Nullable View anchor);
	
	
	void onShowSuccessMessage(String message);
	
	void onShowSuccessMessage(String message, int duration,
								     @Nullable String actionName, @Nullable View.OnClickListener actionListener);
	
	void onShowWarningMessage(String message, int duration,
									 @Nullable String actionName, @Nullable View.OnClickListener actionListener);
	
	void onShowMessage(String message, int duration,
							   @Nullable String actionName, @Nullable View.OnClickListener actionListener);
	
	void onShowErrorMessage(String message);
	
	void onShowErrorMessage(String message, int duration,
								   @Nullable String actionName, @Nullable View.OnClickListener actionListener);
	
	void onStatisticPageOpened(String menuItem);
}
