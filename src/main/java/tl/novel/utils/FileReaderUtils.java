/*
 * Returns the last lines of a file without reading it whole. The file is scanned backwards in
 * chunks of up to 1 KB, counting newline bytes. Once the requested number is reached, the bytes
 * after that point are decoded as UTF-8 and split into lines.
 */
package tl.novel.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/*
 * Читання кінця файлу: завантажені томи закінчуються рядками опису та рядком "NOVEL"
 * */
public final class FileReaderUtils {
    private FileReaderUtils() {}

    // останні count рядків файлу у порядку їх розташування у файлі
    public static String[] getLastLinesUTF(File file, int count) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long start = raf.length();
            int newLines = 0;
            byte[] buffer = new byte[1024];
            search:
            while (start > 0) {
                // The final chunk near the file start may be shorter than the buffer.
                int size = (int) Math.min(buffer.length, start);
                raf.seek(start - size);
                raf.readFully(buffer, 0, size);
                for (int i = size - 1; i >= 0; --i) {
                    // For "a\nb\nc\n" with count 2, newlines at offsets 5 and 3 are found and
                    // start becomes 4. A count of zero or less never matches, so the whole file is
                    // read.
                    if (buffer[i] == '\n' && ++newLines == count) {
                        start = start - size + i + 1;
                        break search;
                    }
                }
                // Fewer newlines than count drives start to 0, returning the whole file.
                start -= size;
            }
            byte[] tail = new byte[(int) (raf.length() - start)];
            raf.seek(start);
            raf.readFully(tail);
            // Limit -1 keeps trailing empty strings, so the example above returns ["c", ""].
            return new String(tail, StandardCharsets.UTF_8).split("\n", -1);
        }
    }
}
