/*
 * Carries one download event made of a task id and a state code, plus progress or a message
 * depending on the constructor; the size and path arguments are never stored. DownloadCallback
 * posts state 0 on start, 1 on each progress step, 2 on completion and 3 on failure.
 */
package app.download.task.worker.callback;

public class DownloadProgress {
    public int progress;
    public String message;
    public int state;
    public long taskId;

    public DownloadProgress(long taskId, int state, String message) {
        this.taskId = taskId;
        this.state = state;
        this.message = message;
    }

    public DownloadProgress(long taskId, int state, int progress, long size) {
        this.taskId = taskId;
        this.state = state;
        this.progress = progress;
    }

    public DownloadProgress(long taskId, int state, int progress, int size) {
        this.taskId = taskId;
        this.state = state;
        this.progress = progress;
    }

    public DownloadProgress(long taskId, int state, int size, String path) {
        this.taskId = taskId;
        this.state = state;
    }
}
