/*
 * Keeps one notification per download, identified by model.notificationId, and reposts it as the
 * download moves on. The constructor posts an indeterminate, ongoing notification. setProgress
 * turns it into a bar, and unbind marks it done and dismissible. setNotificationText and showError
 * change only the builder, so their text appears at the next setProgress or unbind.
 */
package tl.novel.downloader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import tl.novel.R;

/*
 * Уведомление о загрузке тома: ход загрузки, ошибка, итог.
 * */
public class DownloadNotificationController {
  /**
   * The same id creates the channel and builds every notification. On Android O and later they
   * must match, or notifications aren't shown.
   */
  public static final String CHANNEL_ID = "downloads";

  public final Context context;
  public final DownloaderModel model;
  public final NotificationCompat.Builder builder;

  public DownloadNotificationController(Context context, DownloaderModel model) {
    this.context = context;
    this.model = model;
    // Channels exist only from API 26. Creating a channel that already exists doesn't add a second
    // one, so each controller can repeat this call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.dwn_channel), NotificationManager.IMPORTANCE_LOW));
    }
    builder = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle(model.volumeTitle)
        .setContentText(model.volumeShort)
        .setProgress(0, 0, true)
        .setOnlyAlertOnce(true)
        .setOngoing(true);
    notifyBuilder();
  }

  public final void setProgress(int percent) {
    // percent is taken as a value out of a maximum of 100.
    builder.setProgress(100, percent, false);
    notifyBuilder();
  }

  public final void setNotificationText(String text) {
    builder.setContentText(text);
  }

  public final String getDownloadFinishedMessage() {
    return context.getString(R.string.dwn_finished);
  }

  public final void showError(Throwable t) {
    t.printStackTrace();
    builder.setContentText(context.getString(R.string.err_downloader_exception, model.volumeShort));
  }

  // загрузка окончена: уведомление больше не обновляется и его можно смахнуть
  public final void unbind() {
    builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
        .setProgress(0, 0, false)
        .setOngoing(false)
        .setAutoCancel(true);
    notifyBuilder();
  }

  private void notifyBuilder() {
    try {
      // Posting under the same id replaces the earlier notification instead of adding another.
      NotificationManagerCompat.from(context).notify(model.notificationId, builder.build());
    } catch (SecurityException e) {
      e.printStackTrace(); // нет разрешения на уведомления
    }
  }
}
