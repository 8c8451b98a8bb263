/*
 * One Callable type whose behaviour is chosen by classId: 0 downloads and parses the update
 * manifest, and any other value returns the Android main-thread scheduler. The two shared
 * constants cover both cases.
 */
package tl.novel.main;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tl.novel.BuildConfig;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.main.selfupdate.UpdateManifest;

public final class MainActivityRequestsLambda implements Callable {

    public static final MainActivityRequestsLambda MAIN_SCHEDULER = new MainActivityRequestsLambda(1);
    public static final MainActivityRequestsLambda UPDATE_MANIFEST = new MainActivityRequestsLambda(0);
    public final int classId;

    public MainActivityRequestsLambda(int n) {
      this.classId = n;
    }

    @Override
    public final Object call() throws NoSuchFieldException, IOException {
      switch (classId) {
        case 0: {
          // execute() is synchronous, so this must run off the main thread, as the presenter
          // arranges with the IO scheduler.
          final Response response = GraphQLModule.apolloHttpClient
              .newCall(new Request.Builder()
                  .header("content-type", "application/json")
                  .url(BuildConfig.SERVER_URL + "/files/update.json")
                  .get()
                  .build())
              .execute();
          final ResponseBody responseBody = response.body();
          // An absent or explicitly empty body, or JSON that parses to null, ends in
          // NoSuchFieldException, which reaches the subscriber's onError; an unknown length of -1
          // still goes on to parsing.
          if (responseBody == null || responseBody.contentLength() == 0) {
            throw new NoSuchFieldException();
          } else {
            final UpdateManifest updateManifest = new Gson().fromJson(responseBody.string(), UpdateManifest.class);
            if (updateManifest == null) {
              throw new NoSuchFieldException();
            } else {
              return updateManifest;
            }
          }
        }
        default: {
          return AndroidSchedulers.mainThread();
        }
      }
    }

  }
