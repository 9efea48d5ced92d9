/*
 * Provides one lazily created Logger that forwards messages to a LogPrinter. logLong cuts long
 * messages into byte-bounded pieces so each stays within a single print. setEnabled just sets the
 * printer's flag.
 */
package app.log3;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @desc 日志
 **/
public class Logger {

    public static ReentrantLock lock = new ReentrantLock();
    public volatile static Logger instance;
    public LogPrinter printer = new LogPrinter();//日志打印器，分装为单独的类


    // 获取Logger实例(同步)
    public static Logger getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new Logger();
            }
            lock.unlock();
        }
        return instance;
    }

    private final static int LOG_MAXLENGTH = 1000;

    public void logLong(int level, String tag, String msg, Throwable e) {
        if (printer == null) return;

        int strLength = msg.length();
        byte[] bytes = msg.getBytes();
        int maxLength = 2000 * 2;//由于中文是3个字节，而英文字符只有一个字节
        // Prints in one piece when the text has fewer than 1000 characters or at most 4000 bytes,
        // for example 1500 ASCII characters (1500 bytes). msg must be non-null.
        if (strLength < LOG_MAXLENGTH || maxLength >= bytes.length) {
            printer.print(level, tag, msg, e);
        } else {

            if (bytes.length > maxLength) {
                // end stays 4000, so every chunk is cut from the first 4000 bytes of what remains.
                int end = maxLength;

                String content;
                while (end < bytes.length) {
                    if (end >= bytes.length) {
                        content = new String(bytes);
                    } else {
                        // 截取前 end 个字节，并去掉末尾可能被截断的字符
                        byte[] temp = Arrays.copyOf(bytes, end);
                        content = new String(temp);
                        int length = content.length();
                        // Dropping the last character removes a possibly split multi-byte
                        // character. For example, 4000 bytes of 3-byte characters decode to 1333
                        // characters plus one broken one; after the drop, 1333 characters (3999
                        // bytes) are printed.
                        content = content.substring(0, length - 1);
                    }
                    printer.print(level, tag, content, e);

                    // Removes exactly the bytes that were printed. In the example above, 4500
                    // bytes leave 501, which ends the loop because 501 < 4000.
                    bytes = Arrays.copyOfRange(bytes, content.getBytes().length, bytes.length);
                }
                // Prints the final piece shorter than 4000 bytes, such as those 501 bytes.
                if (bytes.length > 0) {
                    printer.print(level, tag, new String(bytes), e);
                }
            }

        }
    }


    public void setEnabled(boolean isEnabled) {
        if (this.printer != null) {
            this.printer.enabled = isEnabled;
        }
    }
}
