package tl.novel.main;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.internal.zabu;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.WithinAppServiceConnection$BindRequest;
import com.livefront.bridge.disk.DiskHandler;
import com.livefront.bridge.disk.FileDiskHandler;

import java.io.File;
import java.util.Objects;

import tl.novel.cm.CMTokenManager$$ExternalSyntheticLambda0;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.widgets.ecv.EditCommentView;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda1(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // classId selects which of the merged runnables to execute
        switch (this.classId) {
            case 0:
                ((MainActivity) this.target).doubleBackToExitPressedOnce = false;
                return;
            case 1:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 2:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 3:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                ((SQLiteEventStore) workInitializer.guard).runCriticalSection(new CMTokenManager$$ExternalSyntheticLambda0(workInitializer, 7));
                return;
            case 4:
                ForegroundNotifier foregroundNotifier = (ForegroundNotifier) this.target;
                boolean foreground = foregroundNotifier.foreground;
                foregroundNotifier.foreground = foreground && !foregroundNotifier.paused;
                return;
            case 5:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                Object lock = FirebaseInstallations.lockGenerateFid;
                firebaseInstallations.doRegistrationOrRefresh(false);
                return;
            case 6:
                ((zabu) this.target).syncState();
                return;
            case 7:
                WithinAppServiceConnection$BindRequest bindRequest = (WithinAppServiceConnection$BindRequest) this.target;
                Objects.requireNonNull(bindRequest);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " App may get closed.");
                bindRequest.finish();
                return;
            case 8:
                FileDiskHandler fileDiskHandler = (FileDiskHandler) ((DiskHandler) this.target);
                fileDiskHandler.mPendingLoadFuture.cancel(true);
                fileDiskHandler.mKeyByteMap.clear();
                fileDiskHandler.deleteFilesByKey(null);
                return;
            case 9:
                FileDiskHandler fileDiskHandler2 = (FileDiskHandler) this.target;
                File[] files = fileDiskHandler2.mDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        fileDiskHandler2.getBytesInternal(file.getName());
                    }
                }
                return;
            case 10:
                ((DownloaderDialogFragment) this.target).tvDwnError.setVisibility(8);
                return;
            default:
                ((EditCommentView) this.target).tvEcvImageAttachError.setVisibility(4);
                return;
        }
    }
}
