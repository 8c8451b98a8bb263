package tl.novel.user.about;

import android.os.Bundle;

import androidx.arch.core.executor.DefaultTaskExecutorClosure;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnableClosure3;
import androidx.work.impl.utils.SerialExecutor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingLambda3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import j$.time.Duration;
import j$.time.LocalDateTime;

import java.util.concurrent.Executors;

import okio.Segment$Companion;
import okio.internal.ByteStringKt;

import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.cm.OnCMTokenReceivedListener;
import tl.novel.settings.SettingsProvider;

public class UserAboutPresenter extends BasicPresenter implements OnCMTokenReceivedListener {
    public boolean actualLogin = false;
    public String username;
    public String avatar;
    public boolean adult = false;
    public int currentUserId;
    public final UserAboutRequests mRequests = new UserAboutRequests();
    public final Segment$Companion cmTokenManager = new Segment$Companion(11);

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
        if (currentUserId != -1 && username != null && avatar != null) {
            ((UserAboutFragment) view).onUserInfo(adult, currentUserId, username, avatar);
        }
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
                Single refresh = new SingleCreate(new UserAboutRequestsLambda2(mRequests, settings.refreshToken, 2), 1)
                        .subscribeOn(Schedulers.IO)
                        .observeOn(AndroidSchedulers.mainThread());
                single = new SingleFlatMap(refresh, new UserAboutRequestsLambda0(mRequests, settings, time, 0), 0);
            } else {
                single = mRequests._getUser();
            }
        } else {
            single = mRequests._getUser();
        }
        addSubscription((Disposable) single
                .subscribeWith(new UserAboutObserver(this, 4)));
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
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
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        if (messaging.iid != null) {
            TaskCompletionSource source = new TaskCompletionSource();
            messaging.fileIoExecutor.execute(new FirebaseMessagingLambda3(messaging, source, 0));
        } else if (messaging.getTokenWithoutTriggeringSync() == null) {
            ByteStringKt.forResult(null);
        } else {
            TaskCompletionSource source = new TaskCompletionSource();
            Executors.newSingleThreadExecutor(new DefaultTaskExecutorClosure("Firebase-Messaging-Network-Io", 1))
                    .execute(new FirebaseMessagingLambda3(messaging, source, 1));
        }
        // отменяем периодическое обновление токена
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(((UserAboutFragment) view).context);
        CancelWorkRunnableClosure3 cancelWork = new CancelWorkRunnableClosure3(workManager, "token_work", true);
        ((SerialExecutor) workManager.mWorkTaskExecutor.mOnInvalidateMenuCallback).execute(cancelWork);
        ((UserAboutFragment) view).onUserInfo(false, currentUserId, username, avatar);
    }
}
