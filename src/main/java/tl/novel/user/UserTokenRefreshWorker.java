package tl.novel.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import tl.novel.downloads.DownloadsScanner$$ExternalSyntheticLambda0;

public class UserTokenRefreshWorker extends RxWorker {
    
    public UserTokenRefreshWorker(Context context, WorkerParameters workerParams) { super(context, workerParams); }
    
    @NonNull
    @Override
    public Single<Result> createWork() {
        DownloadsScanner$$ExternalSyntheticLambda0 refreshTask = new DownloadsScanner$$ExternalSyntheticLambda0(this, 5);
        return new SingleCreate(refreshTask, 1);
    }
    
    @Override
    public void onStopped() {
        RxWorker.SingleFutureAdapter adapter = mSingleFutureObserverAdapter;
        if (adapter != null) {
            Disposable disposable = adapter.mDisposable;
            if (disposable != null) disposable.dispose();
            mSingleFutureObserverAdapter = null;
        }
    }
}
