/*
 * Listens for download broadcasts and, when the one for the watched download ID arrives, reports
 * completion on the activity and opens the system package installer on the downloaded file. The
 * ID, file and activity are fixed at construction, so one receiver serves one download.
 */
package tl.novel.main;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

import tl.novel.R;

public class MainActivityDownloadReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final File file;
    public final MainActivity activity;

    public MainActivityDownloadReceiver(@NonNull MainActivity activity,
        long downloadId, @NonNull File file) {
      this.activity = activity;
      this.downloadId = downloadId;
      this.file = file;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast without the ID extra yields -1, and any ID other than the watched one is
      // ignored.
      long currentId = intent.getLongExtra(
          DownloadManager.EXTRA_DOWNLOAD_ID, -1);
      if (downloadId == currentId) {
        activity.onShowSuccessMessage(
            activity.getString(R.string.home_su_download_completed), 2000, null, null);
        final Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        installIntent.putExtra(Intent.EXTRA_RETURN_RESULT, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          installIntent.setDataAndType(FileProvider.getUriForFile(context, "tl.novel", file),
              "application/vnd.android.package-archive");
        } else {
          installIntent.setDataAndType(Uri.fromFile(file),
              "application/vnd.android.package-archive");
        }
        try {
          activity.startActivity(installIntent);
        }
        catch (Exception e) {
          e.printStackTrace();
          activity.onShowWarningMessage(
              activity.getString(R.string.err_bad_url), 2000, null, null);
        }
      }
    }

  }
