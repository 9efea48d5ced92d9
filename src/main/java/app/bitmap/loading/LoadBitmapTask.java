/*
 * Background task that decodes the file cached for a key into a Bitmap and reports the result to
 * one listener. doWork reads the path from the manager's pathCache and fails at once if no file
 * exists there. Otherwise it decodes the file, logs the byte count and formatted size, and posts
 * success to the UI handler. Any throwable while decoding or logging leads to a failure report
 * with its stack trace printed.
 */
package app.bitmap.loading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xc.tqh.StringDecoder;

import java.io.File;

import app.config.store.DebugLog;
import app.config.store.UiHandler;
import app.work.executor.BaseTask;

public class LoadBitmapTask
extends BaseTask
{
    public final ImageLoader manager;
    public final ImageLoader.LoadListener callback;
    public final String key;

    public LoadBitmapTask(ImageLoader manager, String key, ImageLoader.LoadListener callback) {
        super();
        this.manager = manager;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        Throwable throwable;
        if (new File((String)this.manager.pathCache.get(this.key)).exists()) {
            String string = StringDecoder.decode(new byte[0], 147);
            // The labeled block lets the decode catch skip the success code and jump to the shared
            // failure report below it.
            failure: {
                final Bitmap bitmap;
                try {
                    DebugLog.log(string, common.util.text.bytes.strings.ByteStringDecoder.decode(new byte[0], 234) + (String)this.manager.pathCache.get(this.key));
                    bitmap = BitmapFactory.decodeFile((String)this.manager.pathCache.get(this.key));
                }
                catch (Throwable throwable2) {
                    throwable = throwable2;
                    break failure;
                }
                String string2 = common.util.text.bytes.strings.ByteStringDecoder.decode(new byte[0], 139);
                try {
                    // BitmapFactory.decodeFile returns null for an unreadable image; getByteCount
                    // then throws, and the catch below turns this into a failure.
                    DebugLog.log(string2, common.util.text.bytes.strings.ByteStringDecoder.decode(new byte[0], 196) + bitmap.getByteCount()
                            + StringDecoder.decode(new byte[0], 1)
                            + ImageLoader.formatSize(bitmap.getByteCount()));
                    // Success is delivered on the UI handler; failures are reported from the calling thread.
                    UiHandler.handler.post(new Runnable(){

                        @Override
                        public void run() {
                            // Exceptions thrown by the listener are caught and printed so they do
                            // not propagate into the UI handler's loop.
                            try {
                                callback.onLoadSuccess(key, bitmap);
                                return;
                            }
                            catch (Throwable throwable) {
                                throwable.printStackTrace();
                                return;
                            }
                        }
                    });
                    // Returning here keeps a posted success from also falling through to the
                    // failure report.
                    return;
                }
                catch (Throwable throwable2) {
                    throwable = throwable2;
                }
            }
            this.callback.onLoadFail(this.key, StringDecoder.decode(new byte[0], 9));
            throwable.printStackTrace();
            return;
        }
        // Reached only when no file exists at the cached path, and uses a different error string
        // than the decode failures.
        this.callback.onLoadFail(this.key, StringDecoder.decode(new byte[0], 83));
    }

}
