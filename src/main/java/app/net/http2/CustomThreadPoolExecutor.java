package app.net.http2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomThreadPoolExecutor extends ThreadPoolExecutor {
    public CustomThreadPoolExecutor(ThreadPoolManager threadPoolManager, 
      int corePoolSize, int maxPoolSize,
      long keepAliveTime, TimeUnit unit,
      BlockingQueue workQueue,
      ThreadFactory threadFactory,
      RejectedExecutionHandler handler) {
        super(
          corePoolSize,
          maxPoolSize,
          keepAliveTime,
          unit,
          workQueue,
          threadFactory,
          handler);
    }

    @Override
    public void execute(Runnable command) {
        super.execute(command);
    }
}
