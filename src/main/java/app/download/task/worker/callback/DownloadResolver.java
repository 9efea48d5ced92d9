/*
 * Starts one download for a DownloadWorker by reading its input data, checking whether the output
 * file already exists to get a starting byte count, and enqueuing an OkHttp call. The resolver
 * fills the worker's shared fields fileAccess, bytesDownloaded, httpClient and httpCall, which the
 * callback and onStopped use later. All remaining work is handed to a DownloadCallback, which gets
 * every input value along with a CompletableCallback that wraps the future's completer.
 */
package app.download.task.worker.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;

import com.utils.strings.codec.impl.ByteStringDecoder;
import com.utils.text.builder.TextAppender;
import com.xc.text.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.config.store.DebugLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadResolver implements CallbackToFutureAdapter.Resolver {
    public final DownloadWorker worker;

    public DownloadResolver(DownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        DownloadWorker downloadWorker = worker;
        CompletableCallback callback = new CompletableCallback(completer);

        // When a key is absent, the defaults are showProgress false, id 1, type 1, expectedLength
        // -1 and autoOpen true, and the string values are null.
        Data inputData = downloadWorker.getInputData();
        String url = inputData.getString(StringDecoder.decode(new byte[]{}, 145));
        String fileName = inputData.getString(StringDecoder.decode(new byte[]{}, 158));
        boolean showProgress = inputData.getBoolean(ByteStringDecoder.decode(new byte[]{}, 227), false);
        int id = inputData.getInt(StringDecoder.decode(new byte[]{}, 160), 1);
        int type = inputData.getInt(ByteStringDecoder.decode(new byte[]{}, 252), 1);
        long expectedLength = inputData.getLong(StringDecoder.decode(new byte[]{}, 68), -1L);
        boolean autoOpen = inputData.getBoolean(ByteStringDecoder.decode(new byte[]{}, 73), true);
        String description = inputData.getString(StringDecoder.decode(new byte[]{}, 142));
        String key = inputData.getString(ByteStringDecoder.decode(new byte[]{}, 195));

        File actualFile = new File(TextAppender.appendDecoded(new byte[]{}, 108, TextAppender.builderOf(fileName)));
        String msg = StringDecoder.decode(new byte[]{}, 73) + actualFile.getPath();
        DebugLog.warn(ByteStringDecoder.decode(new byte[]{}, 79), msg);

        // With no file, or a directory at the path, the count starts at 0; otherwise the existing
        // file's length becomes bytesDownloaded, so 2048 bytes already on disk give a starting
        // count of 2048.
        if (!actualFile.exists() || actualFile.isDirectory()) {
            downloadWorker.bytesDownloaded = 0;
        } else {
            try {
                downloadWorker.fileAccess = new RandomAccessFile(actualFile, StringDecoder.decode(new byte[]{}, 114));
                downloadWorker.bytesDownloaded = downloadWorker.fileAccess.length();
            } catch (FileNotFoundException e) {
                callback.completer.setException(e);
            } catch (IOException e) {
                callback.completer.setException(e);
            }
        }

        String dl = StringDecoder.decode(new byte[]{}, 173) + downloadWorker.bytesDownloaded;

        DebugLog.debug(ByteStringDecoder.decode(new byte[]{}, 147), dl);
        // okhttp请求
        downloadWorker.httpClient = new OkHttpClient();

        // The one header's value is built from decoded text with the current bytesDownloaded
        // inserted, so its value depends on what the file check above found.
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decode(new byte[]{}, 5), TextAppender.appendDecoded(new byte[]{}, 64, new StringBuilder().append(ByteStringDecoder.decode(new byte[]{}, 160)).append(downloadWorker.bytesDownloaded)))
                .build();
        downloadWorker.httpCall = downloadWorker.httpClient.newCall(request);

        // enqueue returns at once; the callback gets everything it needs for progress, the
        // notification and completion.
        downloadWorker.httpCall.enqueue(new DownloadCallback(
                downloadWorker,
                expectedLength,
                callback,
                showProgress,
                description,
                key,
                id,
                type,
                url,
                actualFile,
                autoOpen
        ));

        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return callback;
    }

}
