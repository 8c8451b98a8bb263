/*
 * Receives the results of all three requests made by SettingsGeneralPresenter, using the kind set
 * at construction to route each result. onSuccess(Object) is the entry point: kind 1 expects a
 * Boolean from the folder move, and every other kind expects an Apollo Response, which goes to the
 * load branch for 0 and the save branch otherwise. If the response data, its settings object or
 * either flag is null, the view first gets the presenter's fallback values so the switches revert,
 * then shows an error. Load errors carry a retry action, and save errors are a plain message.
 * onError follows the same pattern, unless the base presenter's isBasicExceptions claims the
 * exception.
 */
package tl.novel.settings.general;

import android.view.View;

import com.apollographql.apollo.api.Response;

import graphql.NotificationSettingsMutation$Data;
import graphql.NotificationSettingsMutation$SetNotificationSettings;
import graphql.NotificationSettingsQuery$Data;
import graphql.NotificationSettingsQuery$NotificationSettings;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import tl.novel.R;

/**
 * Kind 0 loads the notification settings, kind 1 reports the result of moving
 * preferences, any other kind handles saving the notification settings.
 */
public class SettingsObserver extends DisposableSingleObserver {
    public final int kind;
    public final SettingsGeneralPresenter owner;

    public SettingsObserver(SettingsGeneralPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reached from onSuccess(Object) for every kind except 1; any kind other than 0 is handed
     * straight to the save branch.
     */
    public void onSuccess(Response response) {
        if (kind != 0) {
            onSaveSuccess(response);
            return;
        }
        SettingsGeneralFragment view = (SettingsGeneralFragment) owner.view;
        NotificationSettingsQuery$Data data = (NotificationSettingsQuery$Data) response.getData();
        // Retry action built for this response, reloading through the presenter.
        View.OnClickListener action = v -> owner.getNotificationSettings();
        // Each of the three null checks below ends the same way: fallback values, then an error
        // with a retry action.
        if (null == data) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowPresenterErrorWithAction(view.onGetNotificationSettingsException(), action);
            return;
        }
        NotificationSettingsQuery$NotificationSettings settings = data.notificationSettings;
        if (null == settings) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowPresenterErrorWithAction(view.onGetNotificationSettingsException(), action);
            return;
        }
        Boolean notifyUpdate = settings.notifyUpdate;
        Boolean notifyReply = settings.notifyReply;
        if (null == notifyUpdate || null == notifyReply) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowPresenterErrorWithAction(view.onGetNotificationSettingsException(), action);
            return;
        }
        // Both flags are known to be non-null here, so unboxing is safe, and they become the new
        // fallbacks.
        owner.fallbackUpdates = notifyUpdate;
        owner.fallbackReplies = notifyReply;
        view.onNotificationSettingsLoaded(notifyUpdate, notifyReply);
    }

    /**
     * Mirrors the load branch for the mutation result but never updates the fallbacks and shows no
     * retry action.
     */
    private void onSaveSuccess(Response response) {
        SettingsGeneralFragment view = (SettingsGeneralFragment) owner.view;
        NotificationSettingsMutation$Data data = (NotificationSettingsMutation$Data) response.getData();
        if (null == data) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowErrorMessage(view.onGetNotificationSettingsSaveException());
            return;
        }
        NotificationSettingsMutation$SetNotificationSettings settings = data.setNotificationSettings;
        if (null == settings) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowErrorMessage(view.onGetNotificationSettingsSaveException());
            return;
        }
        Boolean notifyUpdate = settings.notifyUpdate;
        Boolean notifyReply = settings.notifyReply;
        if (null == notifyUpdate || null == notifyReply) {
            view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
            view.onShowErrorMessage(view.onGetNotificationSettingsSaveException());
            return;
        }
        // Shows the values the server reports after saving rather than the ones that were
        // requested.
        view.onNotificationSettingsLoaded(notifyUpdate, notifyReply);
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 1) {
            SettingsGeneralFragment view = (SettingsGeneralFragment) owner.view;
            // Kind 1 results are the Boolean returned by the move task: true means the move
            // succeeded.
            if ((Boolean) result) {
                view.onShowSuccessMessage(view.getString(R.string.pref_moving_complete));
            } else {
                view.onShowErrorMessage(view.getString(R.string.pref_moving_error));
            }
            return;
        }
        // Kinds 0 and 2 carry an Apollo Response to the typed overload.
        onSuccess((Response) result);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        SettingsGeneralFragment view = (SettingsGeneralFragment) owner.view;
        // A failed move leaves the notification switches untouched.
        if (kind == 1) {
            view.onShowErrorMessage(view.getString(R.string.pref_moving_error));
            return;
        }
        // Reverts the switches before the basic-exception check, so they are reset even when the
        // base presenter handles the error itself.
        view.onNotificationSettingsLoaded(owner.fallbackUpdates, owner.fallbackReplies);
        if (owner.isBasicExceptions(e)) return;
        if (kind == 0) {
            view.onShowPresenterErrorWithAction(view.onGetNotificationSettingsException(), owner.notificationsGetListener);
        } else {
            view.onShowErrorMessage(view.onGetNotificationSettingsSaveException());
        }
    }
}
