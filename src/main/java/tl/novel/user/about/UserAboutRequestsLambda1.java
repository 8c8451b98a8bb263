package tl.novel.user.about;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okio.BufferedSink;
import okio.Okio;

import tl.novel.utils.FileReaderUtilsLambda0;
import tl.novel.utils.FileUtils;

/**
 * Runs one of several background IO tasks, selected by {@code classId}.
 */
public final class UserAboutRequestsLambda1 implements Callable {
    /**
     * classId 0 reads first as a ContentResolver and second as a Uri; any other value reads first
     * as a String[] of source directories and second as the destination directory path.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public UserAboutRequestsLambda1(Object first, Object second, int i) {
        classId = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Given a file's URI, convert it to base 64 representation.
     *
     * @param entity URI of the file, opened through the ContentResolver held in {@code first}.
     * @return The Base64 representation of the file.
     * @throws IOException -- If fail to open stream from the URI.
     */
    public String loadFileAsBase64(Uri entity) throws IOException {
        // The whole file is buffered in memory before encoding, so memory use grows with file
        // size. NO_WRAP yields one line with no breaks; 10 bytes encode to 16 characters, padding
        // included.
        InputStream stream = ((ContentResolver) first).openInputStream(entity);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int bytesRead;
            // read returns -1 only at end of stream; writing just bytesRead bytes keeps a short
            // final chunk from carrying stale bytes left in the buffer.
            while ((bytesRead = stream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] output = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(output, Base64.NO_WRAP);
        } finally {
            // A close failure is swallowed, so the caller gets the encoded result or the exception
            // from reading.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Moves each listed child of every target directory into destinationPlace under the same name,
     * then deletes the collected sources.
     */
    public Boolean recursiveMoveFile(String[] targetLocations, final String destinationPlace) {
        boolean success;

        for (String targetLocation : targetLocations) {
            Log.i("MOVING", "MOVING: " + targetLocation + "\n-> " + destinationPlace);

            success = true;
            final ArrayList<File> deleteList = new ArrayList<>(0); // List of files to delete after moving
            // listFiles returns null when the path is not a readable directory; that case only
            // marks success false and logs a warning.
            final File[] fileList = (new File(targetLocation)).listFiles(FileReaderUtilsLambda0.INSTANCE);

            if (fileList != null) {
                boolean status;
                // Iterate through all files.
                Path oldPath, newPath;
                for (File file : fileList) {
                    status = false; // Status of moving files.

                    if (file.isDirectory()) { // If it is directory
                        // Add file to the delete list.
                        deleteList.add(new File(targetLocation + "/" + file.getName()));
                    }

                    // Files to move.
                    final File newFile = new File(targetLocation + "/" + file.getName());
                    final File moveTo = new File(destinationPlace + "/" + file.getName());

                    if (moveTo.isFile()) {
                        moveTo.exists();
                    }

                    /*
                     * If the destination is an existing file, delete it first;
                     * if that fails, the file is not moved.
                     */
                    if (!(moveTo.isFile() && moveTo.exists()) || FileUtils.deleteRecursive(moveTo)) {
                        // java.nio.file exists only from API 26; REPLACE_EXISTING lets the move
                        // overwrite a destination left in place.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                Log.i("FILE MOVE", "USING: Files.move()");

                                // Move file.
                                oldPath = newFile.toPath();
                                newPath = moveTo.toPath();
                                Files.move(oldPath, newPath, StandardCopyOption.REPLACE_EXISTING);
                                status = true;
                            } catch (Exception ex) {
                                status = false;
                            }
                        } else {
                            // Rename, or copy with Okio if renaming fails.
                            try {
                                BufferedSink out;
                                // renameTo fails, for example, across mount points; the Okio copy
                                // then leaves the source in place, and it is removed later through
                                // the delete list.
                                if (newFile.renameTo(moveTo)) {
                                    Log.i("FILE MOVE", "USING: File.moveTo()");
                                    status = true;
                                } else {
                                    Log.i("FILE MOVE", "USING: Okio");
                                    // Okio method for moving files.
                                    out = Okio.buffer(Okio.sink(moveTo));
                                    out.writeAll(Okio.source(newFile));
                                    out.close();
                                    status = true;
                                }
                            } catch (Exception ignored) {
                                status = false;
                            }
                        }
                    }

                    // File equality is by path, so this drops the entry added for a directory and
                    // keeps the unmoved source from being deleted.
                    if (!status) {
                        Log.i("FILE MOVE", "SKIPPED:\n" + file);
                        deleteList.remove(newFile);
                    } else {
                        Log.i("FILE MOVE", "COPIED:\n" + file);
                        deleteList.add(new File(targetLocation + "/" + file.getName()));
                    }
                }
            } else {
                success = false;
            }

            // Deletion runs only after every child of this target has been tried; a failed delete
            // is logged, not thrown.
            for (File i : deleteList) {
                if (!FileUtils.deleteRecursive(i)) {
                    Log.e("FILE DELETE", "Cannot delete file:\n" + i);
                } else {
                    Log.i("FILE DELETE", "DELETED:\n" + i);
                }
            }

            if (!success) {
                Log.w("MOVING", "ERROR: " + targetLocation);
            }
        }
        // Return operation result.
        return true;
    }

    @Override
    public Object call() throws IOException {
        switch (classId) {
            case 0: // get file base64, blocking IO
                return loadFileAsBase64((Uri) second);
            default: // recursively move files
                return recursiveMoveFile((String[]) first, (String) second);
        }
    }
}
