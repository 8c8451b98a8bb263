/*
 * Holds the current user's profile and starts the user screen's requests: loading the user,
 * exchanging an OAuth code, sending a messaging token and uploading an avatar. Each request is
 * subscribed with a UserAboutObserver whose id picks the result handler, and is registered through
 * addSubscription. The observer writes results back into the public fields here and calls
 * loadUserInfo and onLoggedOut. Those fields are saved to and restored from the state bundle, so
 * the last known profile can be shown before the reload returns.
 */
package tl.novel.user.about;

import android.net.Uri;
import android.os.Bundle;

import androidx.work.WorkManager;

import com.apollographql.apollo.api.Input;
import com.google.firebase.messaging.FirebaseMessaging;

import graphql.NotificationTokenMutation;
import graphql.UserAvatarMutation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.time.LocalDateTime;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.cm.OnCMTokenReceivedListener;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.settings.SettingsProvider;
import type.NotificationServiceType;

public class UserAboutPresenter extends BasicPresenter implements OnCMTokenReceivedListener {
    public boolean actualLogin = false;
    public String username;
    public String avatar;
    public boolean adult = false;
    public int currentUserId;
    public final UserAboutRequests mRequests = new UserAboutRequests();

    public UserAboutPresenter(UserAboutView view) {
        super(view);
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            actualLogin = savedInstanceState.getBoolean("actualLogin", false);
            adult = savedInstanceState.getBoolean("adult");
            currentUserId = savedInstanceState.getInt("currentUserId");
            username = savedInstanceState.getString("username");
            avatar = savedInstanceState.getString("avatar");
        }
        // Without a saved bundle, currentUserId stays 0, so the cached view is skipped only
        // because username and avatar are still null.
        if (currentUserId != -1 && username != null && avatar != null) {
            ((UserAboutFragment) view).onUserInfo(adult, currentUserId, username, avatar);
        }
        // The user is always reloaded, even after cached data was shown.
        loadUserInfo();
    }

    public final void loadUserInfo() {
        SettingsProvider settings = SettingsProvider.instance;
        Single single;
        if (settings.isAuthorized()) {
            LocalDateTime time = LocalDateTime.now(Constants.LOCAL_ZONE_ID);
            LocalDateTime tokenLastUpdate = settings.tokenLastUpdate;
            // раз в сутки обновляем токен перед запросом пользователя
            if (Duration.between(tokenLastUpdate, time).getSeconds() >= 86400L && tokenLastUpdate != Constants.BAD_DATE) {
                // A refresh runs only if at least 86400 seconds have passed since the last token
                // update and that time is not BAD_DATE; an update 25 hours ago gives 90000 seconds
                // and takes this path, while 23 hours gives 82800 and loads directly. The refresh
                // result goes to UserAboutRequestsLambda0 together with the settings and the same
                // current time.
                Single refresh = Single.fromCallable(new UserAboutRequestsLambda2(mRequests, settings.refreshToken, 2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                single = refresh.flatMap(new UserAboutRequestsLambda0(mRequests, settings, time, 0));
            } else {
                single = mRequests._getUser();
            }
        } else {
            single = mRequests._getUser();
        }
        // Id 4 is not a listed case in UserAboutObserver, so results reach its user-query
        // handlers.
        addSubscription((Disposable) single
                .subscribeWith(new UserAboutObserver(this, 4)));
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
        // These keys must match the ones read in onCreatePresenter.
        outState.putBoolean("actualLogin", actualLogin);
        outState.putBoolean("adult", adult);
        outState.putInt("currentUserId", currentUserId);
        outState.putString("username", username);
        outState.putString("avatar", avatar);
    }

    @Override
    public void onStopPresenter() {
    }

    /**
     * очищаем данные пользователя для выхода из аккаунта
     */
    public void onLoggedOut() {
        // The local fields and the stored settings id are both reset to -1. Cancelling
        // "token_work" stops the periodic refresh that the observer enqueues under that name.
        currentUserId = -1;
        username = null;
        avatar = null;
        SettingsProvider settings = SettingsProvider.instance;
        settings.currentUserId = -1;
        settings.preferences.edit().putInt("current_user_id", settings.currentUserId).apply();
        settings.setAccessToken(null);
        settings.setRefreshToken(null);
        settings.setNsfw(false);
        // удаляем Firebase Cloud Messaging токен
        FirebaseMessaging.getInstance().deleteToken();
        // отменяем периодическое обновление токена
        WorkManager.getInstance(((UserAboutFragment) view).context).cancelUniqueWork("token_work");
        ((UserAboutFragment) view).onUserInfo(false, currentUserId, username, avatar);
    }

    /**
     * обмен кода авторизации (из ntl://auth.redirect) на токены
     */
    public final void handleOAuthRequest(String code) {
        // Observer id 2 stores the returned tokens and reloads the user on success.
        addSubscription((Disposable) Single.fromCallable(new UserAboutRequestsLambda2(mRequests, code, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UserAboutObserver(this, 2)));
    }

    /**
     * отправляем Firebase Cloud Messaging токен на сервер
     */
    @Override
    public void onCMTokenReceived(String token) {
        addSubscription((Disposable) ComplexQueryRx.toSingle(GraphQLModule.apolloClient
                        .mutate(new NotificationTokenMutation(NotificationServiceType.FCM, token)).toBuilder())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UserAboutObserver(this, 1)));
    }

    /**
     * загрузка выбранного изображения как аватара
     */
    public final void uploadAvatar(Uri uri) {
        // The callable's result, read through the content resolver, becomes the mutation input;
        // subscribeOn starts both steps on an io thread, and observer id 3 handles the reply.
        addSubscription((Disposable) Single.fromCallable(
                        new UserAboutRequestsLambda1(((UserAboutFragment) view).context.getContentResolver(), uri, 0))
                .flatMap(base64 -> ComplexQueryRx.toSingle(GraphQLModule.apolloClient
                        .mutate(new UserAvatarMutation(Input.fromNullable(base64))).toBuilder()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UserAboutObserver(this, 3)));
    }
}
