/*
 * Drives the general settings screen: it loads the notification settings as soon as the presenter
 * is created, saves them through a GraphQL mutation, and moves downloads into a newly chosen
 * folder. Each request runs on the IO scheduler and delivers its result on the main thread to a
 * SettingsObserver. That observer's kind selects its branch: 0 for loading, 1 for moving and 2 for
 * saving. The observer is also passed to addSubscription on the base presenter. fallbackUpdates
 * and fallbackReplies hold the last values loaded from the server, and the observer puts them back
 * on screen when a request fails or returns incomplete data.
 */
package tl.novel.settings.general;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import graphql.NotificationSettingsMutation;
import graphql.NotificationSettingsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.about.UserAboutRequestsLambda1;

public class SettingsGeneralPresenter extends BasicPresenter {
    /**
     * Retry action that reloads the settings; the observer attaches it to load errors.
     */
    public final View.OnClickListener notificationsGetListener = v -> getNotificationSettings();
    /**
     * Both fallbacks start false and only a successful load updates them, so a failed save reverts
     * the switches to the last loaded values.
     */
    public boolean fallbackUpdates;
    public boolean fallbackReplies;

    public SettingsGeneralPresenter(SettingsGeneralView view) {
        super(view);
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        // Loading starts at creation so the switches show the server state before the user can
        // change them.
        getNotificationSettings();
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
    }

    @Override
    public void onStopPresenter() {
    }

    public final void getNotificationSettings() {
        Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new NotificationSettingsQuery())
                .toBuilder()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Kind 0 sends the Apollo response to the observer's load branch.
        SettingsObserver observer = new SettingsObserver(this, 0);
        single.subscribeWith(observer);
        addSubscription(observer);
    }

    public final void setNotificationSettings(boolean updates, boolean replies) {
        Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.mutate(new NotificationSettingsMutation(updates, replies))
                .toBuilder()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Kind 2 takes the save branch, because the observer treats every kind other than 0 and 1
        // as a save.
        SettingsObserver observer = new SettingsObserver(this, 2);
        single.subscribeWith(observer);
        addSubscription(observer);
    }

    // перенести загрузки из остальных папок в выбранную
    public final void onDownloadsFolderChanged(String folder) {
        // Collects every configured download folder except the chosen one; with folders A, B and C
        // and B chosen, others becomes A and C.
        ArrayList<String> others = new ArrayList<>();
        for (String downloadFolder : SettingsProvider.instance.downloadFolders) {
            if (!downloadFolder.equals(folder)) others.add(downloadFolder);
        }
        // The callable receives the other folders, the chosen folder and 4, and its Boolean result
        // is reported by the observer's kind 1 branch.
        Single single = Single.fromCallable(new UserAboutRequestsLambda1(others.toArray(new String[0]), folder, 4))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SettingsObserver observer = new SettingsObserver(this, 1);
        single.subscribeWith(observer);
        addSubscription(observer);
    }
}
