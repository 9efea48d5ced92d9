package app.net.http2;

import com.xc.text.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.store.DebugLog;
import app.util.format.support.CounterFormat;
import app.util.text.codec.TextDecoder;

public class ThreadPoolManager {

    public static ThreadPoolManager instance;
    public static ExecutorService executor;
    public static final int cpuCount = Runtime.getRuntime()
      .availableProcessors();
    public static final int corePoolSize = cpuCount;
    public static final int maxPoolSize = corePoolSize * 2;
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(corePoolSize);
    public static final ThreadFactory threadFactory = new
      ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 91));
            // Builds the thread name from the prefix and the next counter value
            String name = CounterFormat.appendNext(threadCounter, builder);
            return new Thread(r, name);
        }
    };

    public ThreadPoolManager() {
        executor = new CustomThreadPoolExecutor(
          this,
          corePoolSize,
          maxPoolSize,
          60L,
          TimeUnit.SECONDS,
          workQueue,
          threadFactory,
          new ThreadPoolManager.RejectHandler()
        );
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable run) {
        executor.execute(run);
    }

    public static class RejectHandler implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            DebugLog.info(TextDecoder.decode(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 175));
        }
    }
}
