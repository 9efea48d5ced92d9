/*
 * Formats one log line and sends it to a Log2 method chosen by the android.util.Log level. print
 * finds its caller by reading a fixed depth of the current stack, then builds a location text from
 * the simple class name, method name and line number and merges it with msg. The prefix comes from
 * tag and title. Levels outside VERBOSE through ERROR go to logFormattedPair and drop the
 * throwable.
 */
package app.log3;

import android.util.Log;

import com.xc.tqh.StringDecoder;

import lib.common.decode.TextDecoder;
import lib.common.format.TextAppender;
import app.log.Log2;

/**
 * @desc 日志打印器
 **/
public class LogPrinter {

    public boolean enabled = true;
    public String tag = TextDecoder.decode(new byte[]{}, 200);//日志TAG

    public void print(int level, String title, String msg, Throwable e) {
        // 取调用日志方法处的位置信息
        StackTraceElement targetElement = Thread.currentThread().getStackTrace()[5];
        String className = targetElement.getClassName();
        String methodName = targetElement.getMethodName();
        int lineNumber = targetElement.getLineNumber();

        // Keeps only the text after the last occurrence of the StringDecoder separator; when it is
        // absent, lastIndexOf returns -1 and the whole class name is used.
        StringBuilder locationBuilder = TextAppender.start(className.substring(className.lastIndexOf(StringDecoder.decode(new byte[]{46}, 24)) + 1));
        TextAppender.appendText(new byte[]{41}, 99, locationBuilder, methodName);
        TextAppender.appendInt(new byte[]{-7}, 107, locationBuilder, lineNumber);
        String message = TextAppender.formatMessage(new byte[]{}, 95, locationBuilder, msg);

        String prefix = TextAppender.formatPrefix(new StringBuilder(), tag, title);
        switch (level) {
            case Log.VERBOSE:
                Log2.logTagged(prefix, message, e);
                break;
            case Log.DEBUG:
                Log2.logFormattedDebug(prefix, message, e);
                break;
            case Log.INFO:
                Log2.logFormattedInfo(prefix, message, e);
                break;
            case Log.WARN:
                Log2.logWithThrowable(prefix, message, e);
                break;
            case Log.ERROR:
                Log2.logFormattedError(prefix, message, e);
                break;
            default:
                Log2.logFormattedPair(prefix, message);
                break;
        }
    }


}
