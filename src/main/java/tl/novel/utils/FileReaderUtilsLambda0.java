/*
 * Accepts a file only when its last line equals "NOVEL". An IOException while reading counts as a
 * rejection. The single INSTANCE holds no state.
 */
package tl.novel.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public final class FileReaderUtilsLambda0 implements FileFilter {
    public static final FileReaderUtilsLambda0 INSTANCE = new FileReaderUtilsLambda0();

    @Override
    public final boolean accept(File file) {
        boolean rc = false;
        try {
            rc = FileReaderUtils.getLastLinesUTF(file, 1)[0].equals("NOVEL");
        } catch (IOException ignore) {}
        return rc;
    }
}
