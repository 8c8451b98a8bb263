/*
 * Host callback receiving a queued download's id and APK file, or -1 and null.
 */
package tl.novel.main.selfupdate;

import java.io.File;

public interface SelfUpdateDialogListener {
    void onApkDownloadStarted(long downloadId, File pathDir);
}
