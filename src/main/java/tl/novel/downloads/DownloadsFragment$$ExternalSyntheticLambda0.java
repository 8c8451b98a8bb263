/*
 * Dialog click listener whose classId picks the action to run on the fragment it holds. Id 0 runs
 * a DELETE_FILE task over the downloads presenter's models, 1 runs a request with the stored
 * refresh token for the user-about presenter, 3 opens the avatar image picker, and 2 or any other
 * id hides the bar. Asynchronous work runs on the io scheduler and reports to its observer on the
 * main thread. That observer is added to the presenter's composite disposable, when one exists, so
 * it is disposed with the presenter's other subscriptions. The fragment passed in must match the
 * cast its id uses, or the click throws ClassCastException.
 */
package tl.novel.downloads;

import android.content.DialogInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tl.novel.basic.BasicFragment;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.about.UserAboutFragment;
import tl.novel.user.about.UserAboutPresenter;
import tl.novel.user.about.UserAboutObserver;
import tl.novel.user.about.UserAboutRequests;
import tl.novel.user.about.UserAboutRequestsLambda2;

// Dialog click handler shared by several fragments; classId selects the action
public final class DownloadsFragment$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final int classId;
    /**
     * Held as Object and cast per case, so one listener class serves both fragment types.
     */
    public final Object target;

    public DownloadsFragment$$ExternalSyntheticLambda0(BasicFragment fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                // With no presenter the confirmed click does nothing.
                if (downloadsFragment.presenter != null) {
                    DownloadsPresenter downloadsPresenter = (DownloadsPresenter) downloadsFragment.presenter;
                    // fromCallable defers the task until subscribe, subscribeOn moves it off the
                    // main thread, and observeOn brings the result back so the observer can update
                    // views.
                    Single single = Single.fromCallable(new DownloadsTask<>(DownloadsTask.Type.DELETE_FILE, downloadsPresenter.mModels)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Observer id 0 expects a Boolean result and rescans the folder whether it
                    // succeeds or fails.
                    DownloadsPresenter$1 observer = new DownloadsPresenter$1(downloadsPresenter, 0);
                    single.subscribe(observer);
                    CompositeDisposable compositeDisposable = downloadsPresenter.compositeDisposable;
                    // If the presenter has no composite disposable, the task still runs but is not
                    // tracked for disposal.
                    if (compositeDisposable != null) {
                        compositeDisposable.add(observer);
                    }
                }
                return;
            }
            case 1: {
                UserAboutFragment userAboutFragment = (UserAboutFragment) this.target;
                // Unlike case 0, the presenter is not null-checked here.
                UserAboutPresenter userAboutPresenter = (UserAboutPresenter) userAboutFragment.presenter;
                UserAboutRequests userAboutRequests = userAboutPresenter.mRequests;
                // The token is read when the button is clicked, not when the dialog was built.
                String refreshToken = SettingsProvider.instance.refreshToken;
                Single single = Single.fromCallable(new UserAboutRequestsLambda2(userAboutRequests, refreshToken, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                UserAboutObserver observer = new UserAboutObserver(userAboutPresenter, 0);
                single.subscribe(observer);
                CompositeDisposable compositeDisposable = userAboutPresenter.compositeDisposable;
                if (compositeDisposable != null) {
                    compositeDisposable.add(observer);
                }
                return;
            }
            case 2: {
                UserAboutFragment userAboutFragment = (UserAboutFragment) this.target;
                userAboutFragment.setBarVisibility(false);
                return;
            }
            case 3: {
                UserAboutFragment userAboutFragment = (UserAboutFragment) this.target;
                userAboutFragment.openAvatarImage.launch("image/*");
                return;
            }
            // Behaves exactly like case 2.
            default: {
                UserAboutFragment userAboutFragment = (UserAboutFragment) this.target;
                userAboutFragment.setBarVisibility(false);
                return;
            }
        }
    }
}
