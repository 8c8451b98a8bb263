// Stand-in for androidx.work.rxjava3.RxWorker (artifact work-rxjava3, not on the build's classpath):
// a ListenableWorker whose work is the Single returned by createWork(), run on the worker's background executor.
package androidx.work.rxjava3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            Disposable disposable = createWork()
                    .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                    .observeOn(Schedulers.from(getTaskExecutor().getSerialTaskExecutor()))
                    .subscribe(completer::set, completer::setException);
            // stopping the worker cancels the future, which ends the subscription
            completer.addCancellationListener(disposable::dispose, Runnable::run);
            return "RxWorker " + getClass().getName();
        });
    }
}
