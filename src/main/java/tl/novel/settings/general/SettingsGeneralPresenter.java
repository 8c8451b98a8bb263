package tl.novel.settings.general;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import graphql.NotificationSettingsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okio.Timeout$Companion;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.ComplexQuery_IA;

public class SettingsGeneralPresenter extends BasicPresenter<SettingsGeneralView> {
    public final View.OnClickListener notificationsGetListener = v -> getNotificationSettings();
    public boolean fallbackUpdates;
    public boolean fallbackReplies;
    public final Timeout$Companion requests = new Timeout$Companion(17);

    public SettingsGeneralPresenter(SettingsGeneralView view) {
        super(view);
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        getNotificationSettings();
    }

    @Override
    public void onSavePresenterState(Bundle outState) {
    }

    @Override
    public void onStopPresenter() {
    }

    public final void getNotificationSettings() {
        Single single = ComplexQuery_IA.m(GraphQLModule.apolloClient.newCall(new NotificationSettingsQuery())
                .toBuilder()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SettingsObserver observer = new SettingsObserver(this, 0);
        single.subscribeWith(observer);
        addSubscription(observer);
    }
}
