/*
 * Turns the results of the user screen's requests into presenter state changes and view messages.
 * The classId given at construction picks one of five request kinds: the logout result (0), the
 * notification-token mutation (1), the OAuth token exchange (2), the avatar mutation (3) and, for
 * any other id, the current-user query. onSuccess and onError switch on that id, and GraphQL
 * responses pass through a second switch to the matching handler. Handlers write to public fields
 * of the owning UserAboutPresenter and reach the view by casting owner.view to UserAboutFragment.
 */
package tl.novel.user.about;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.apollographql.apollo.api.Response;
import com.google.firebase.messaging.FirebaseMessaging;

import graphql.NotificationTokenMutation$Data;
import graphql.UserAvatarMutation$Data;
import graphql.UserQuery$CurrentUser;
import graphql.UserQuery$Data;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.cm.CMTokenManagerLambda0;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.UserTokenRefreshWorker;
import tl.novel.user.token.KeycloakToken;
import tl.novel.utils.ErrorAuthTokenException;
import tl.novel.utils.UrlUtils;

public class UserAboutObserver extends DisposableSingleObserver {
    public final UserAboutPresenter owner;

    public UserAboutObserver(UserAboutPresenter owner, int classId) {
        super();
        this.owner = owner;
        this.classId = classId;
    }

    /**
     * Fixed per instance and must match the Single this observer is subscribed to; for example,
     * the id 4 from loadUserInfo falls to default and is read as a user query.
     */
    public final int classId;

    @Override
    public void onSuccess(Object o) {
        // Ids 1, 3 and any unlisted id carry an Apollo Response and are forwarded to the Response
        // overload, which switches on the same id again; id 2 carries a KeycloakToken and id 0 a
        // boolean.
        switch (this.classId) {
            default: {
                Response data = (Response) o;
                this.onSuccess(data);
                return;
            }
            case 1: {
                Response data = (Response) o;
                this.onSuccess(data);
                return;
            }
            // actualLogin is set before loadUserInfo so that the user-query handler knows this
            // load follows a fresh login and shows the greeting once.
            case 2: {
                KeycloakToken token = (KeycloakToken) o;
                owner.actualLogin = true;
                SettingsProvider.instance.setAccessToken(token.getAccessToken());
                SettingsProvider.instance.setRefreshToken(token.getRefreshToken());
                GraphQLModule.updateApolloHttpClient(true);
                owner.loadUserInfo();
                return;
            }
            case 3: {
                Response data = (Response) o;
                this.onSuccess(data);
                return;
            }
            // The session is cleared locally in every case; false only adds an auth error message.
            case 0: {
                boolean result = (boolean) o;
                owner.onLoggedOut();
                if (!result) ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getAuthExceptionMessage());
            }
        }
    }

    /**
     * Reached only from the Object overload; unlisted ids, including 4, go to onUserResponse.
     */
    public void onSuccess(Response response) {
        switch (this.classId) {
            case 1: {
                this.onNotificationTokenResponse(response);
                return;
            }
            case 3: {
                this.onAvatarResponse(response);
                return;
            }
            default: {
                this.onUserResponse(response);
            }
        }
    }

    /**
     * There are three outcomes: a present currentUser fills the presenter and the view, null data
     * shows an auth error, and data without currentUser clears the local user state through
     * onLoggedOut.
     */
    private void onUserResponse(Response responseQuery) {
        UserQuery$Data data = (UserQuery$Data) responseQuery.getData();
        if (data != null && data.currentUser != null) {
            UserQuery$CurrentUser currentUser = data.currentUser;

            owner.adult = currentUser.adult;
            owner.currentUserId = currentUser.id_2;
            owner.username = currentUser.username;
            // The stored and displayed avatar is the URL that UrlUtils derives from the server
            // value with the "s=480" parameter.
            owner.avatar = UrlUtils.getAvatarUrl(currentUser.avatar, "s=480");
            // дублирующее отображение информации о пользователе
            ((UserAboutFragment) owner.view).onUserInfo(owner.adult, owner.currentUserId, owner.username, owner.avatar);
            // запуск получения Firebase Cloud Messaging токена
            if (owner.currentUserId > 0) {
                // A messaging token is requested only for a positive id; onLoggedOut sets the id
                // to -1, which skips this step.
                CMTokenManagerLambda0 listener = new CMTokenManagerLambda0(owner, 0);
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(listener);
                // периодическое обновление токена раз в 12 часов при наличии сети
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UserTokenRefreshWorker.class,
                        43200L, TimeUnit.SECONDS)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();
                // 43200 seconds is 12 hours, and the work runs only with a network connection.
                // KEEP under the unique name "token_work" leaves an already scheduled job as it
                // is, so each user load does not restart the period; onLoggedOut cancels the same
                // name.
                WorkManager.getInstance(((UserAboutFragment) owner.view).context)
                        .enqueueUniquePeriodicWork("token_work", ExistingPeriodicWorkPolicy.KEEP, request);
            }
            // actualLogin is reset at once so later reloads, such as the one after an avatar
            // upload, do not repeat the greeting; the refresh indicator is stopped only on this
            // path.
            if (owner.actualLogin) {
                owner.actualLogin = false;
                ((UserAboutFragment) owner.view)
                        .onShowSuccessMessage(((UserAboutFragment) owner.view)
                                .getString(R.string.err_user_authorized) +
                                " " + owner.username);
                ((UserAboutFragment) owner.view).srlUserAbout.setRefreshing(false);
            }
        } else if (data == null) {
            ((UserAboutFragment) owner.view)
                    .onShowErrorMessage(((UserAboutFragment) owner.view)
                            .getAuthExceptionMessage());
        } else {
            owner.onLoggedOut();
        }
    }

    private void onAvatarResponse(Response responseMutation) {
        UserAvatarMutation$Data data = (UserAvatarMutation$Data) responseMutation.getData();
        // Checks run from the outermost value inward: no data shows the unknown-host message, a
        // missing setAvatar shows the upload error, and an unsuccessful result shows the bad-image
        // message.
        if (data == null) {
            ((UserAboutFragment) owner.view).onShowErrorMessage(((UserAboutFragment) owner.view).getUnknownHostException());
        } else if (data.setAvatar == null) {
            ((UserAboutFragment) owner.view)
                    .onShowErrorMessage(((UserAboutFragment) owner.view)
                            .getString(R.string.err_user_image_upload));
        } else if (!data.setAvatar.successful) {
            ((UserAboutFragment) owner.view)
                    .onShowErrorMessage(((UserAboutFragment) owner.view)
                            .getString(R.string.err_user_image_bad));
        } else {
            // The fragment refreshes only if it still has a presenter; the user is then reloaded
            // so the new avatar URL reaches the presenter fields.
            if (((UserAboutFragment) owner.view).presenter != null) {
                ((UserAboutFragment) owner.view).onRefresh();
            }
            ((UserAboutFragment) owner.view)
                    .onShowSuccessMessage(((UserAboutFragment) owner.view).context
                            .getString(R.string.msg_user_image_uploaded));
            owner.loadUserInfo();
        }
    }

    private void onNotificationTokenResponse(Response responseMutation) {
        Boolean result;
        NotificationTokenMutation$Data data = (NotificationTokenMutation$Data) responseMutation.getData();
        // Null data and a null flag both give null, and the null check runs before unboxing, so
        // !result never unboxes null; null and false show the same error.
        result = data == null ? null : data.setNotificationToken;
        if (result == null || !result) {
            ((UserAboutFragment) owner.view)
                    .onShowErrorMessage(((UserAboutFragment) owner.view)
                            .getCMTokenException());
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.classId) {
            default: {
                Throwable error = e;
                this.onUserError(error);
                return;
            }
            case 1: {
                Throwable error = e;
                // Errors accepted by isBasicExceptions get no message here.
                if (!owner.isBasicExceptions(error)) {
                    ((UserAboutFragment) owner.view)
                            .onShowErrorMessage(((UserAboutFragment) owner.view)
                                    .getCMTokenException());
                }
                return;
            }
            case 2: {
                Throwable error = e;
                // A failed exchange stores no tokens; the auth message appears only for errors
                // that isBasicExceptions rejects.
                error.printStackTrace();
                if (!owner.isBasicExceptions(error)) {
                    ((UserAboutFragment) owner.view)
                            .onShowErrorMessage(((UserAboutFragment) owner.view)
                                    .getAuthExceptionMessage());
                }
                return;
            }
            case 3: {
                Throwable error = e;
                this.onAvatarError(error);
                return;
            }
            case 0: {
                Throwable error = e;
                // Unlike the other ids, id 0 always clears the session and shows the auth message,
                // with no isBasicExceptions filter.
                owner.onLoggedOut();
                error.printStackTrace();
                ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getAuthExceptionMessage());
            }
        }
    }

    private void onUserError(Throwable e) {
        e.printStackTrace();
        if (!owner.isBasicExceptions(e)) {
            // A bad token gives a warning with its message and signs the user out; any other
            // unfiltered error only shows the auth message and keeps the session.
            if (e instanceof ErrorAuthTokenException) {
                ((UserAboutFragment) owner.view).onShowWarningMessage(((UserAboutFragment) owner.view).getString(
                        R.string.err_user_bad_token_exception, e.getMessage()));
                owner.onLoggedOut();
            } else {
                ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getAuthExceptionMessage());
            }
        }
    }

    private void onAvatarError(Throwable e) {
        e.printStackTrace();
        if (!owner.isBasicExceptions(e)) {
            // FileNotFoundException is a subclass of IOException, so it must be tested first, or a
            // missing file would get the general I/O message.
            if (e instanceof FileNotFoundException) {
                ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getString(R.string.err_user_image_not_found));
            } else if (e instanceof IOException) {
                ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getString(R.string.err_user_image_io));
            } else {
                ((UserAboutFragment) owner.view)
                        .onShowErrorMessage(((UserAboutFragment) owner.view)
                                .getString(R.string.err_user_image_upload));
            }
        }
    }
}
