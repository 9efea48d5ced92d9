/*
 * Runs a Runnable on the Android main thread: immediately when the caller is already on it,
 * otherwise by posting it to UiHandler's handler.
 */
package app.config.store;

import android.os.Looper;

public class MainThreadRunner {

    /**
     * 在主线程执行，当前不在主线程时切换到主线程
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {//运行在异步线程，需要切换到主线程操作
            UiHandler.handler.post(runnable);
        }
    }

}
