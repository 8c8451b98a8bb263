/*
 * Runs the download when a Flowable subscribes and blocks the subscribing thread until the file is
 * written. It creates the target folder, sends a GET through the shared OkHttp client and streams
 * the body to the file. It emits a value each time the whole-number percent changes, then
 * completes. An IOException deletes the partial file and is rethrown, which RxJava's create
 * operator turns into onError.
 */
package tl.novel.downloader;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tl.novel.api.graphql.GraphQLModule;

/*
 * Загрузка файла тома с сервера (<file><imagesMode>.<mimeType>, file — адрес файлов тома) в папку загрузок.
 * Выдаёт процент загрузки; сервер завершает файл строками, по которым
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
    // An existing folder is used as it is; mkdirs is tried only when the folder is missing.
    if (folder != null && !folder.exists() && !folder.mkdirs()) {
      throw new IOException("Can't create " + folder);
    }
    final Request request = new Request.Builder()
        .url(model.file + model.imagesMode + "." + model.mimeType)
        .get()
        .build();
    try (Response response = GraphQLModule.apolloHttpClient.newCall(request).execute()) {
      final ResponseBody body = response.body();
      // A non-2xx status or a missing body fails the download with the status code in the message.
      if (!response.isSuccessful() || body == null) {
        throw new IOException("HTTP " + response.code());
      }
      // contentLength is -1 when the server sends no length. In that case no percent is emitted,
      // only completion.
      final long total = body.contentLength();
      try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
        final byte[] buffer = new byte[8192];
        long loaded = 0;
        int lastPercent = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          loaded += read;
          // Long arithmetic keeps large files from overflowing. Example: reads of 8192, 8192 and
          // 3616 bytes from a 20000-byte body emit 40, 81 and then 100.
          if (total > 0 && (int) (loaded * 100 / total) != lastPercent) {
            lastPercent = (int) (loaded * 100 / total);
            emitter.onNext(lastPercent);
          }
        }
      }
    } catch (IOException e) {
      file.delete(); // недокачанный файл
      throw e;
    }
    // Completion comes after both streams are closed, so the file is fully written when
    // subscribers see it.
    emitter.onComplete();
  }
}
