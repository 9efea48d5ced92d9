package app.download.view.task;

import app.download.task.worker.callback.WorkScheduler;

/**
 * Holds the download scheduler that a resource's download and cancel buttons share.
 */
public class AdapterFactory {
    public WorkScheduler scheduler;
}
