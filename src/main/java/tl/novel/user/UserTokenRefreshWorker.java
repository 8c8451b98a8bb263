/*
 * Runs a user token refresh as a WorkManager job by wrapping a DownloadsTask of type REFRESH_TOKEN
 * in a Single, so the task runs only when WorkManager subscribes.
 */
package tl.novel.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Single;

import tl.novel.downloads.DownloadsTask;

public class UserTokenRefreshWorker extends RxWorker {
    
    /**
     * Only passes the context and parameters to RxWorker.
     */
    public UserTokenRefreshWorker(Context context, WorkerParameters workerParams) { super(context, workerParams); }
    
    @NonNull
    @Override
    public Single<Result> createWork() {
        // Gets this worker so the task can reach its context and parameters. Its return value
        // becomes the job's Result.
        DownloadsTask<Result> refreshTask = new DownloadsTask<>(DownloadsTask.Type.REFRESH_TOKEN, this);
        return Single.fromCallable(refreshTask);
    }
}
