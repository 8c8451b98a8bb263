package fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.WorkerWrapper$Builder;

import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;
import com.google.android.gms.measurement.internal.zzfa;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzae;
import com.google.android.gms.tasks.zzc;
import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog$EdgeToEdgeCallback;
import com.google.android.material.snackbar.BaseTransientBottomBar$OnLayoutChangeListener;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$2;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$5;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore$$ExternalSyntheticLambda0;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay$4;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer$Callback;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.squareup.okhttp.Headers;

import graphql.AllUpdatesQuery$Content$Mapper;
import graphql.AllUpdatesQuery$Volume$Mapper$getCommentFragmentExtension;
import graphql.FavoritesQuery$Name$Mapper;
import graphql.UserQuery$Builder;

import io.grpc.internal.GrpcUtil$4;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okio._Platform;

import org.json.JSONException;
import org.json.JSONObject;

import type.MultiStrategyAdapter;

/** Callback serving several listener roles; {@link #classId} selects the behaviour where roles share a method. */
public class CommentFragmentCallbacks
    implements zzlo,
        zzfa,
        zzae,
        OnApplyWindowInsetsListener,
        BaseTransientBottomBar$OnLayoutChangeListener,
        AnalyticsEventReceiver,
        BreadcrumbSource,
        Continuation,
        RenewableTimer$Callback,
        FlowableOnSubscribe,
        ResponseReader$ObjectReader,
        ResponseReader$ListReader {

  public final int classId;
  public Object target;

  public CommentFragmentCallbacks(int classId) {
    this.classId = classId;
    switch (classId) {
      case 9:
        break;
      default:
        this.target = new CountDownLatch(1);
        break;
    }

  }

  public CommentFragmentCallbacks(Object target, int classId) {
    this.classId = classId;
    this.target = target;
  }

  public CommentFragmentCallbacks(Field field) {
    this.classId = 15;
    this.target = field;
  }

  /** Creates a joiner that puts {@code separator} between the appended parts. */
  public CommentFragmentCallbacks(String separator) {
    this.classId = 8;
    int i = Preconditions.$r8$clinit;
    Objects.requireNonNull(separator);
    this.target = separator;
  }

  @Override
  public void zza(String str, int i, Throwable th, byte[] bArr, Map map) {
    ((zzli) this.target).zzH(str, i, th, bArr, map);
  }

  @Override
  public void zza(String type, String name, Bundle bundle) {
    if (!TextUtils.isEmpty(type)) {
      Objects.requireNonNull((zzin) this.target);
      zzgi.zzO();
      throw null;
    }
    ((zzin) this.target).zzE("auto", "_err", bundle);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat windowInsetsCompat) {
    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
    BottomSheetBehavior$BottomSheetCallback bottomSheetCallback =
        bottomSheetDialog.edgeToEdgeCallback;
    if (bottomSheetCallback != null) {
      bottomSheetDialog.behavior.callbacks.remove(bottomSheetCallback);
    }
    BottomSheetDialog bottomSheetDialogX = (BottomSheetDialog) this.target;
    BottomSheetDialog$EdgeToEdgeCallback edgeToEdgeCallback =
        new BottomSheetDialog$EdgeToEdgeCallback(bottomSheetDialogX.bottomSheet, windowInsetsCompat, null);
    bottomSheetDialogX.edgeToEdgeCallback = edgeToEdgeCallback;
    BottomSheetDialog bottomSheetDialogY = (BottomSheetDialog) this.target;
    bottomSheetDialogY.behavior.addBottomSheetCallback(bottomSheetDialogY.edgeToEdgeCallback);
    return windowInsetsCompat;
  }

  @Override
  public void onEvent(String str, Bundle bundle) {
    CrashlyticsCore$$ExternalSyntheticLambda0 analyticsDeferredProxy =
        (CrashlyticsCore$$ExternalSyntheticLambda0) this.target;
    if (analyticsDeferredProxy != null) {
      try {
        String breadcrumb = "$A$:" + serializeEvent(str, bundle);
        CrashlyticsCore core = analyticsDeferredProxy.f$0;
        long timestamp = System.currentTimeMillis() - core.startTime;
        CrashlyticsController controller = core.controller;
        controller.backgroundWorker.submit(new CrashlyticsController$5(controller, timestamp, breadcrumb));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public void onFinish() {
    if (((FirebaseInAppMessagingDisplay$4) this.target).this$0.inAppMessage != null
            && ((FirebaseInAppMessagingDisplay$4) this.target).this$0.callbacks != null) {
      ((DisplayCallbacksImpl) ((FirebaseInAppMessagingDisplay$4) this.target).this$0.callbacks)
          .messageDismissed(
              FirebaseInAppMessagingDisplayCallbacks$InAppMessagingDismissType.AUTO);
    }
    FirebaseInAppMessagingDisplay$4 displayCallback = (FirebaseInAppMessagingDisplay$4) this.target;
    FirebaseInAppMessagingDisplay._access$200(displayCallback.this$0, displayCallback.val$activity);
  }

  @Override
  public void registerBreadcrumbHandler(
      CrashlyticsCore$$ExternalSyntheticLambda0 analyticsDeferredProxy) {
    this.target = analyticsDeferredProxy;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  public static String serializeEvent(String str, Bundle bundle) throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }
    event.put("name", str);
    event.put("parameters", parameters);
    return event.toString();
  }

  public Appendable appendTo(Appendable appendable, Iterator it) throws IOException {
    int i = Preconditions.$r8$clinit;
    Objects.requireNonNull(appendable);
    if (it.hasNext()) {
      Object next = it.next();
      Objects.requireNonNull(next);
      appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
      while (it.hasNext()) {
        appendable.append((String) this.target);
        Object next2 = it.next();
        int i2 = Preconditions.$r8$clinit;
        Objects.requireNonNull(next2);
        appendable.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
      }
    }
    return appendable;
  }

  @Override
  public void onSuccess(Object obj) {
    ((CountDownLatch) this.target).countDown();
  }

  @Override
  public void onFailure(Exception exc) {
    ((CountDownLatch) this.target).countDown();
  }

  @Override
  public void onCanceled() {
    ((CountDownLatch) this.target).countDown();
  }

  public void onUncaughtException(WorkerWrapper$Builder builder, Thread thread, Throwable th) {
    CrashlyticsController crashlyticsController = (CrashlyticsController) this.target;
    synchronized (crashlyticsController) {
      String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", message, null);
      }
      long currentTimeMillis = System.currentTimeMillis();
      Task task = crashlyticsController.backgroundWorker.submitTask(
          new CrashlyticsController$2(crashlyticsController, currentTimeMillis, th, thread, builder));
      try {
        Utils.awaitEvenIfOnMainThread(task);
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
      }
    }
  }

  public SettingsData parseSettingsJson(JSONObject jsonObject) throws JSONException {
    return (jsonObject.getInt("settings_version") != 3
            ? new GrpcUtil$4(7)
            : new UserQuery$Builder(8))
        .buildFromJson((UserQuery$Builder) this.target, jsonObject);
  }

  @Override
  public Object read(RealResponseReader$ListItemReader listItemReader) {
    return listItemReader.readObject(new Headers(this, 25));
  }

  @Override
  public Object read(RealResponseReader responseReader) {
    switch (this.classId) {
      case 18:
        return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) ((MultiStrategyAdapter) this.target).this$0)
                    .updateSummaryFieldMapper)
                .mapUpdateSummary(responseReader);
      case 23:
        return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Volume$Mapper$getCommentFragmentExtension) this.target)
                    .this$0.titleFieldMapper)
                .mapTitle(responseReader);
      case 24:
        return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Volume$Mapper$getCommentFragmentExtension) this.target)
                    .this$0.volumesFieldMapper)
                .mapVolumes(responseReader);
      default:
        return ((AllUpdatesQuery$Content$Mapper) ((CommentFragment$Mapper) ((MultiStrategyAdapter) this.target).this$0)
                    .userFieldMapper)
                .mapUser(responseReader);
    }
  }

  @Override
  public void subscribe(FlowableEmitter flowableEmitter) {
    _Platform.logd("Subscribing to analytics events.");
    MultiStrategyAdapter listener = new MultiStrategyAdapter(flowableEmitter, 12);
    AnalyticsEventsManager analyticsEventsManager = (AnalyticsEventsManager) this.target;
    analyticsEventsManager.handle = analyticsEventsManager.analyticsConnector.registerAnalyticsConnectorListener("fiam", listener);
  }

  @Override
  public Object then(Task task) {
    Object result;
    if (task.isSuccessful()) {
      zzc completionHolder = (zzc) this.target;
      TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource) completionHolder.zzb;
      result = task.getResult();
      taskCompletionSource.zza.zzb(result);
    } else {
      zzc completionHolder2 = (zzc) this.target;
      ((TaskCompletionSource) completionHolder2.zzb).zza.zza(task.getException());
    }
    return null;
  }

}
