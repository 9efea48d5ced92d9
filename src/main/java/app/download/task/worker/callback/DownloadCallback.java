/*
 * Handles the OkHttp reply for one ranged download request. A 206 body is written into the target
 * file at the worker's current offset, and progress events are posted to the shared
 * DownloadWorker. The outcome is then forwarded to the wrapped delegate Callback. The worker's
 * fileAccess, bytesDownloaded and lastProgress fields carry state between calls, so this callback
 * reads and updates them instead of keeping its own. Failures, whether from the transport, a
 * non-206 status or an I/O error, post a state-3 event before reaching the delegate.
 */
package app.download.task.worker.callback;

import com.xc.tqh.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import app.config.store.DebugLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadCallback implements Callback {
    public final DownloadWorker download;
    public final long requestId;
    public final Callback delegate;
    public final boolean resumable;
    public final String url;
    public final String tag;
    public final int attempt;
    public final int threadIndex;
    public final File targetFile;
    public final boolean keepPartial;
    public final String referer;

    public DownloadCallback(DownloadWorker download, long requestId,
                            Callback delegate,
                            boolean resumable,
                            String url,
                            String tag,
                            int attempt,
                            int threadIndex,
                            String referer,
                            File targetFile,
                            boolean keepPartial) {
        this.download = download;
        this.requestId = requestId;
        this.delegate = delegate;
        this.resumable = resumable;
        this.url = url;
        this.tag = tag;
        this.attempt = attempt;
        this.threadIndex = threadIndex;
        this.referer = referer;
        this.targetFile = targetFile;
        this.keepPartial = keepPartial;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        download.registerListener(new DownloadProgress(requestId, 3, (int) requestId, e.getMessage()));
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        int successCode = response.code();
        String weizhi = StringDecoder.decode(new byte[]{}, 31);
        DebugLog.warn(StringDecoder.decode(new byte[]{}, 206), weizhi + successCode);
        // Only an HTTP 206 Partial Content reply is written to disk; every other status, 200
        // included, goes to the failure branch below.
        if (successCode == 206) {
            InputStream is = null;
            byte[] buffer = new byte[2048];
            int len = 0;
            try {
                long total = response.body().contentLength();
                DebugLog.warn(app.common.text.bytes.codec.ByteStringDecoder.decode(new byte[]{}, 213), app.common.text.bytes.codec.ByteStringDecoder.decode(new byte[]{}, 220) + total);
                DownloadWorker.showNotification(download, resumable, url, tag, attempt, threadIndex, referer);

                download.registerListener(new DownloadProgress(requestId, 0, 0, (int) (1.0F * total / total * 100.0F)));
                //保存文件
                is = response.body().byteStream();
                // The file handle lives on the shared DownloadWorker and is opened here only when
                // none is set yet.
                if (download.fileAccess == null) {
                    download.fileAccess = new RandomAccessFile(this.targetFile, StringDecoder.decode(new byte[]{}, 236));
                }
                // p starts at the bytes already saved by earlier attempts, and size adds this
                // response's length, so percent measures the whole file: with 400 bytes saved and
                // a 600-byte body, size is 1000, and a first read of 200 bytes gives p = 600 and
                // percent 60.
                long p = download.bytesDownloaded;
                long size = total + p;
                download.fileAccess.seek(p);
                int percent;
                while ((len = is.read(buffer)) != -1) {
                    p = p + len;
                    download.fileAccess.write(buffer, 0, len);
                    percent = (int) (p * 1.0F / size * 100.0F);
                    // 只在百分比增长时上报进度
                    if (percent > download.lastProgress) {
                        download.lastProgress = percent;
                        long filePointer = download.fileAccess.getFilePointer();
                        DebugLog.warn(StringDecoder.decode(new byte[]{}, 21), app.common.text.bytes.codec.ByteStringDecoder.decode(new byte[]{}, 141) + percent);
                        DebugLog.warn(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 244) + filePointer);
                        DownloadWorker.updateProgress(download, percent, referer, resumable);
                        download.registerListener(new DownloadProgress(requestId, 1, percent, filePointer));
                    }
                }

                // The worker's completion step and the state-2 event both run before the delegate
                // hears of success; an IOException thrown by the delegate itself lands in the
                // catch below and is reported as a failure too.
                DownloadWorker.completeDownload(download, targetFile.getPath(), referer, resumable, keepPartial);
                download.registerListener(new DownloadProgress(requestId, 2, targetFile.getPath()));
                //通知Callback下载完成
                delegate.onResponse(call, response);
            } catch (IOException e) {
                //下载失败
                download.registerListener(new DownloadProgress(requestId, 3, (int) requestId, e.getMessage()));
                delegate.onFailure(call, e);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (download.fileAccess != null) {
                        download.fileAccess.close();
                    }
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        } else {
            // The body is only logged, never written, and the failure carries the response's
            // status message.
            ResponseBody body = response.body();
            if (body != null) {
                DebugLog.warn(StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 36) + body.toString());
            }
            IOException e = new IOException(response.message());
            download.registerListener(new DownloadProgress(requestId, 3, (int) requestId, e.getMessage()));
            delegate.onFailure(call, e);
        }
    }


}
