package app.work.executor;

public abstract class BaseTask implements Runnable{

    public int sequence = 0;

    public void run() {
        doWork();
    }

    public abstract void doWork();

}
