package tl.novel.utils;

import java.io.File;

/*
 * Операції з файлами та теками
 * */
public final class FileUtils {
    private FileUtils() {}

    // видалити файл або теку разом з усім вмістом
    public static boolean deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteRecursive(child)) return false;
            }
        }
        return file.delete() || !file.exists();
    }
}
