package app.util.io.file;

import java.io.File;

/**
 * Checks a stored file path.
 */
public class TextAppender {

    /** True when the path names a file that is there. */
    public static boolean isValid(String path) {
        return new File(path).isFile();
    }
}
