/*
 * Receives the download stream's events and turns them into notification updates. Each emitted
 * value is forwarded to the controller as progress. On error it logs an analytics event, shows the
 * error and unbinds the controller. On completion it logs a different event, attaches an intent
 * that opens the saved file, turns the progress bar off and shows a finished message.
 */
package tl.novel.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import tl.novel.api.graphql.GraphQLModule;

public class NotificationSubscriber extends ResourceSubscriber {

  private final DownloadNotificationController controller;

  public NotificationSubscriber(final DownloadNotificationController controller) {
    this.controller = controller;
  }

  @Override
  public void onNext(Object value) {
    // Emitted values must be Integers, or this cast throws ClassCastException.
    controller.setProgress((Integer) value);
  }

  @Override
  public void onError(Throwable t) {
    final DownloaderModel model = controller.model;
    final Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(model.volumeId));
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.volumeTitle);
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model.mimeType);
    // Failure is logged as VIEW_ITEM and success as SELECT_ITEM, both with the same volume, title
    // and format parameters.
    GraphQLModule.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

    controller.showError(t);
    controller.unbind();
  }

  @Override
  public void onComplete() {
    final DownloaderModel model = controller.model;
    final Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(model.volumeId));
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.volumeTitle);
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model.mimeType);
    GraphQLModule.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params);

    // FLAG_IMMUTABLE is added only on API 23 and above, where it exists; FLAG_ONE_SHOT lets the
    // intent fire only once.
    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT;
    PendingIntent pendingIntent = PendingIntent.getActivity(controller.context, 0,
        new Intent(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(
                FileProvider.getUriForFile(controller.context, "tl.novel", model.getFilePath()),
                model.pendingMimeType
            ), flags
    );
    final NotificationCompat.Builder builder = controller.builder;
    // Without a builder, only the notification text is updated.
    if (builder != null) {
      builder.setContentIntent(pendingIntent);
      // A zero maximum with indeterminate false removes the progress bar, and setOngoing(false)
      // lets the user dismiss the notification.
      builder.setProgress(0, 0, false);
      builder.setOngoing(false);
    }
    controller.setNotificationText(model.volumeShort + controller.getDownloadFinishedMessage());
    // Both terminal paths unbind the controller after their last notification update.
    controller.unbind();
  }
}
