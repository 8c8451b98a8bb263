package tl.novel.downloads;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

import tl.novel.utils.FileReaderUtils;

/**
 * Accepts only files whose last line is exactly FILE_END; a file that cannot be read is rejected
 * instead of failing the whole listing.
 */
public final class DownloadsScanner implements FileFilter {

    private static final String FILE_END = "NOVEL";

    /**
     * <p>Tests whether the specified abstract pathname should be
     * included in a pathname list.</p>
     *
     * @param pathname The abstract pathname to be tested
     * @return  <code>true</code> if and only if <code>pathname</code>
     * should be included
     */
    @Override
    public boolean accept(File pathname) {
        try {
            String[] lines = FileReaderUtils.getLastLinesUTF(pathname, 1);
            return lines[0].equals(FILE_END);
        } catch (IOException e) {
            return false;
        }
    }
}
