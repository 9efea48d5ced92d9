/*
 * Completes a CallbackToFutureAdapter future from an OkHttp call: a transport IOException
 * completes it exceptionally, while any response, whatever its status code, completes it with
 * ListenableWorker.Result.success().
 */
package app.download.task.worker.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CompletableCallback implements Callback {
    public final CallbackToFutureAdapter.Completer completer;

    public CompletableCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        completer.setException(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        completer.set(ListenableWorker.Result.success());
    }
}
