package tl.novel.downloader;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tl.novel.BuildConfig;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.Constants;

/*
 * Загрузка файла тома с сервера (<SERVER_URL>/files/<file><imagesMode>.<mimeType>) в папку загрузок.
 * Выдаёт процент загрузки; в конец файла дописываются строки, по которым
 * DownloadsScanner находит загруженные тома (последняя строка — "NOVEL").
 * */
public final class DownloaderRequest implements FlowableOnSubscribe<Integer> {
  public final DownloaderModel model;

  public DownloaderRequest(@NonNull DownloaderModel model) {
    this.model = model;
  }

  @Override
  public void subscribe(@NonNull FlowableEmitter<Integer> emitter) throws IOException {
    final File file = model.getFilePath();
    final File folder = file.getParentFile();
    if (folder != null && !folder.exists() && !folder.mkdirs()) {
      throw new IOException("Can't create " + folder);
    }
    final Request request = new Request.Builder()
        .url(BuildConfig.SERVER_URL + "/files/" + model.file + model.imagesMode + "." + model.mimeType)
        .get()
        .build();
    try (Response response = GraphQLModule.apolloHttpClient.newCall(request).execute()) {
      final ResponseBody body = response.body();
      if (!response.isSuccessful() || body == null) {
        throw new IOException("HTTP " + response.code());
      }
      final long total = body.contentLength();
      try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
        final byte[] buffer = new byte[8192];
        long loaded = 0;
        int lastPercent = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          loaded += read;
          if (total > 0 && (int) (loaded * 100 / total) != lastPercent) {
            lastPercent = (int) (loaded * 100 / total);
            emitter.onNext(lastPercent);
          }
        }
        out.write(("\n" + model.thumbUrl
            + "\n" + model.file
            + "\n" + model.volumeId
            + "\n" + model.volumeTitle
            + "\n" + model.volumeShort
            + "\n" + model.mimeType
            + "\n" + LocalDateTime.now(Constants.UTC_ZONE_ID).format(Constants.DAY_TIME_DATE_FORMAT)
            + "\nNOVEL").getBytes(StandardCharsets.UTF_8));
      }
    } catch (IOException e) {
      file.delete(); // недокачанный файл
      throw e;
    }
    emitter.onComplete();
  }
}
