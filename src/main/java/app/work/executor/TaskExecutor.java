package app.work.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public ExecutorService fixedPool = null;

    public ExecutorService cachedPool = null;

    public ExecutorService singlePool = null;

    public TaskExecutor() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();

    }

    public static final class Holder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();
    }

    public void post(final Runnable runnable) {
        BaseTask task = new DelayedTask(0L, runnable);
        task.sequence = new Long(System.currentTimeMillis() / 1000).intValue();
        cachedPool.execute(task); // 提交给线程池执行
    }
}
