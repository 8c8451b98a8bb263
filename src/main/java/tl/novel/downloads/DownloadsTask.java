/*
 * Runs one of four background jobs, chosen by the Type given at construction. mArg carries that
 * job's input, and an unchecked cast of the result to T decides what the caller receives. The
 * scanner job lists the downloads folder through a DownloadsScanner filter and builds a
 * VolumeFileModel from the trailing lines of each matching file. The delete job removes the file
 * of every selected model, and the description job fetches an HTML page and turns one language
 * block into styled text. The token job renews the stored login tokens, but only once 24 hours
 * have passed since the last stored update.
 */
package tl.novel.downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.preference.PreferenceManager;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.api.graphql.GraphQLModule_ProvideApolloLoggerFactory;
import tl.novel.basic.Constants;
import tl.novel.basic.KeycloakConfig;
import tl.novel.downloads.file.VolumeFileModel;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.UserTokenRefreshWorker;
import tl.novel.user.token.Config;
import tl.novel.user.token.KeycloakToken;
import tl.novel.utils.FileReaderUtils;

/**
 * Callers must pair each Type with its matching argument and expected T. A wrong argument fails
 * with a ClassCastException inside call(), and a wrong T fails at the caller.
 */
public final class DownloadsTask<T> implements Callable<T> {

    private final DownloadsTask.Type mType;
    private final Object mArg;

    /**
     * Each Type sets its input and result. SCANNER takes a DownloadsScanner and returns a List of
     * VolumeFileModel. GET_DESCRIPTION takes a String URL and returns HtmlCompat's Spanned.
     * DELETE_FILE takes an ArrayList of VolumeFileModel and returns a Boolean. REFRESH_TOKEN takes
     * a UserTokenRefreshWorker and returns a ListenableWorker.Result.
     */
    public enum Type {
        SCANNER, GET_DESCRIPTION, DELETE_FILE, REFRESH_TOKEN
    }

    public DownloadsTask(@NonNull DownloadsTask.Type type, @NonNull Object arg) {
        mType = type;
        mArg = arg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T call()
            throws IOException, IllegalAccessException, NoSuchFieldException {
        switch (mType) {
            case SCANNER:
                DownloadsScanner filter = (DownloadsScanner) mArg;
                Objects.requireNonNull(filter);
                // The folder path comes from settings and is created when absent. If creation
                // fails, the error is raised as an IllegalAccessException rather than returning an
                // empty list.
                File location = new File(SettingsProvider.instance.getDownloadsFolder());
                // if folder does not exist - try to create
                if (!location.exists()) {
                    boolean created = location.mkdirs();
                    if (!created) {
                        Log.e("Ranobe :: ", "Problem creating Ranobe folder");
                        throw new IllegalAccessException();
                    }
                }
                List<VolumeFileModel> retval = new ArrayList<>();
                // listFiles returns null when the path is not a readable directory, and that case
                // yields an empty list. The filter has already dropped files whose last line is
                // not the marker or cannot be read.
                File[] list = location.listFiles(filter);
                if (list != null && list.length != 0) {
                    for (int i = 0; i < list.length; i++) {
                        if (list[i].isFile()) {
                            // The last eight lines are read and the first seven are passed on in
                            // order, as thumbUrl, file, volumeId, volumeTitle, volumeShort,
                            // mimeType and dwnDate. The index i becomes dwnId. Because i counts
                            // every listed entry, a directory in the listing leaves a gap, for
                            // example ids 0 and 2.
                            String[] lines = FileReaderUtils.getLastLinesUTF(list[i], 8);
                            VolumeFileModel model = new VolumeFileModel(
                                    list[i].getAbsolutePath(),
                                    lines[0],
                                    lines[1],
                                    lines[2],
                                    lines[3],
                                    lines[4],
                                    lines[5],
                                    lines[6],
                                    i);
                            retval.add(model);
                        }
                    }
                }
                return (T) retval;
            case GET_DESCRIPTION:
                String url = (String) mArg;
                OkHttpClient okHttpClient = GraphQLModule.apolloHttpClient;
                Request.Builder builder = new Request.Builder();
                builder.header("content-type", "text/html");
                builder.url(url);
                builder.get();
                Request request = builder.build();
                Response response = okHttpClient.newCall(request).execute();
                ResponseBody responseBody = response.body();
                String body;
                // contentLength is -1 when the server sends no length, so a chunked body still
                // goes ahead. Only a missing body or a declared length of zero throws
                // NoSuchFieldException.
                if (responseBody == null || responseBody.contentLength() == 0L) {
                    throw new NoSuchFieldException();
                } else {
                    body = responseBody.string();
                }
                Document doc = Jsoup.parse(body);
                Document.OutputSettings settings = new Document.OutputSettings();
                // Pretty printing is turned off so that html() returns the inner markup as served,
                // without added indentation or line breaks.
                settings.prettyPrint(false);
                Objects.requireNonNull(doc).outputSettings(settings);
                // A Russian locale reads the element with id "ru", and every other locale reads
                // "en". A missing element gives an empty string, which renders as empty text.
                if (Constants.LOCALE.getLanguage()
                        .equals(new Locale("ru").getLanguage())) {
                    Element ru = doc.getElementById("ru");
                    String descRu = ru == null ? "" : ru.html();
                    return (T) HtmlCompat
                            .fromHtml(descRu, HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                Element en = doc.getElementById("en");
                String descEn = en == null ? "" : en.html();
                return (T) HtmlCompat
                        .fromHtml(descEn, HtmlCompat.FROM_HTML_MODE_COMPACT);
            case DELETE_FILE:
                @SuppressWarnings("CollectionDeclaredAsConcreteClass") ArrayList<VolumeFileModel> files =
                        (ArrayList<VolumeFileModel>) mArg;
                File fileLocation = new File(SettingsProvider.instance.getDownloadsFolder());
                // if folder does not exist - try to create
                if (!fileLocation.exists()) {
                    // Deletion uses each model's own fileName, which the scanner sets to an
                    // absolute path. The folder check therefore only guards that the folder
                    // exists.
                    boolean created = fileLocation.mkdirs();
                    if (!created) {
                        Log.e("DOWNLOADS", "Can't find folder " + fileLocation);
                        throw new IllegalAccessException();
                    }
                }
                // The loop stops at the first failed delete and returns FALSE, and files removed
                // before that stay removed. Unselected models are skipped, so a list with nothing
                // selected returns TRUE.
                for (VolumeFileModel model : files) {
                    if (model.selected) {
                        boolean deleted = new File(model.fileName).delete();
                        if (!deleted) {
                            return (T) Boolean.FALSE;
                        }
                    }
                }
                return (T) Boolean.TRUE;
            case REFRESH_TOKEN:
                Context context = ((UserTokenRefreshWorker) mArg).getApplicationContext();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String updateTokenString = preferences.getString("token_update", null);
                // A missing or empty timestamp fails the job before any network call is made.
                if (updateTokenString == null || updateTokenString.isEmpty()) {
                    return (T) ListenableWorker.Result.failure();
                }
                LocalDateTime updateTokenLocal = LocalDateTime.parse(updateTokenString, Constants.ADAPTER_DATE_TIME_FORMAT);
                LocalDateTime nowLocal = LocalDateTime.now(Constants.LOCAL_ZONE_ID);
                // Example: if the stored update was 10:00 yesterday and it is now 09:00, that is
                // 82,800 seconds, which is under 86,400, so the job succeeds without refreshing. A
                // clock set back gives a negative value, which also succeeds.
                long secondsSinceUpdate = Duration.between(updateTokenLocal, nowLocal).getSeconds();
                // if less then 24 hours
                if (secondsSinceUpdate < 86_400L) {
                    return (T) ListenableWorker.Result.success();
                }
                String refreshToken = preferences.getString("refresh_token", null);
                if (refreshToken == null || refreshToken.isEmpty()) {
                    return (T) ListenableWorker.Result.failure();
                }

                Config config = KeycloakConfig.keycloakConfig;
                // A separate client with the logging interceptor is used here. execute() blocks,
                // and any IOException it raises propagates out of call().
                OkHttpClient client2 = new OkHttpClient.Builder()
                        .addNetworkInterceptor(GraphQLModule_ProvideApolloLoggerFactory.create())
                        .build();
                Request.Builder reqBuilder = new Request.Builder();
                reqBuilder.url(config.baseUrl + "/token");
                // The job posts a form with the refresh_token grant, the stored refresh token and
                // the client id to the "/token" endpoint under the configured base URL.
                FormBody body2 = new FormBody.Builder()
                        .add("refresh_token", refreshToken)
                        .add("client_id", config.clientId)
                        .add("grant_type", "refresh_token")
                        .build();
                reqBuilder.method("POST", body2);
                Request req2 = reqBuilder.build();
                Response response2 = client2
                        .newCall(req2)
                        .execute();
                ResponseBody responseBody2 = response2.body();
                if (responseBody2 == null) {
                    return (T) ListenableWorker.Result.failure();
                }
                // Gson returns null for an empty body string, so the null check below also covers
                // an empty response.
                KeycloakToken token = new Gson()
                        .fromJson(responseBody2.string(), KeycloakToken.class);
                if (token == null) {
                    return (T) ListenableWorker.Result.failure();
                }
                String error = token.getError();
                if (error != null && !error.isEmpty()) {
                    return (T) ListenableWorker.Result.failure();
                }
                String accessToken = token.getAccessToken();
                String refToken = token.getRefreshToken();
                if (accessToken == null
                        || refToken == null
                        || accessToken.isEmpty()
                        || refToken.isEmpty()) {
                    return (T) ListenableWorker.Result.failure();
                }
                // apply() writes asynchronously. The stored update time is nowLocal, captured
                // before the request, so the next 24-hour window is counted from that moment.
                preferences
                        .edit()
                        .putString("access_token", accessToken)
                        .putString("refresh_token", refToken)
                        .putString("token_update", nowLocal
                                .format(Constants.ADAPTER_DATE_TIME_FORMAT))
                        .apply();
                return (T) ListenableWorker.Result.success();
            default:
                // This is reached only by a Type that has no case above.
                throw new RuntimeException();
        }
    }
}
