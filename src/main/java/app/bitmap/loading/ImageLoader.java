/*
 * Downloads images over HTTP with OkHttp, shrinks them, writes the result into an app-private
 * directory and hands the decoded Bitmap to listeners. load either reuses a saved file found in
 * pathCache, adds the caller to a download already running for the same url, or starts a new
 * request. The response callback reads the image bounds, picks a sample size with
 * calculateInSampleSize, then either recompresses through compressBitmap or stores the raw bytes
 * with saveToDisk. Both paths record the file path in pathCache, and results are posted through
 * UiHandler.handler only while listeners still holds the url.
 */
package app.bitmap.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.xc.tqh.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.work.executor.TaskExecutor;
import app.singleton.SingletonBase;
import app.config.store.DebugLog;
import app.core.util.HashUtilsKt;
import app.config.store.UiHandler;
import app.text.decode.bytes.ByteStrings;
import app.text.format.builder.ValueUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoader extends SingletonBase {

	public interface LoadListener {
		void onLoadSuccess(String url, Bitmap bmp);

		void onLoadFail(String url, String str);
	}

	public OkHttpClient httpClient = new OkHttpClient();
	/**
	 * Maps a url to the absolute path of its saved file; LruCache counts each entry as one, so at
	 * most 500 paths are kept.
	 */
	public LruCache<String, String> pathCache = new LruCache<String, String>(500);
	/**
	 * A url's presence here marks a download in flight, and its set holds every listener waiting
	 * on that download.
	 */
	public ConcurrentHashMap<String, Set<LoadListener>> listeners = new ConcurrentHashMap<String, Set<LoadListener>>();

	@Deprecated
	public ImageLoader() {
		new LruCache<String, String>(500);
	}

	/**
	 * Returns the single instance kept by SingletonBase, cast to this class.
	 */
	public static ImageLoader shared() { return (ImageLoader) getInstance(ImageLoader.class); }

	public void load(final Context ctx, final String url, final LoadListener l) {

		boolean fm = pathCache.get(url) != null;
		if (fm) {
			String msg = ValueUtils.buildMessage(new byte[]{}, 86, new StringBuilder(), url);
			DebugLog.info(StringDecoder.decode(new byte[]{}, 27), msg);
			// The entry is read again because the LruCache may have evicted it since the first
			// check; if it is gone the caller gets a failure instead of a task.
			if (pathCache != null && pathCache.get(url) != null) {
				TaskExecutor.Holder.INSTANCE.cachedPool.execute(new LoadBitmapTask(this, url, l));
			} else {
				l.onLoadFail(url, ByteStrings.decode(new byte[]{}, 199));
			}
		} else if (listeners.containsKey(url)) {
			String msg = ValueUtils.formatMessage(new byte[]{}, 15, new StringBuilder(), url);
			DebugLog.info(ByteStrings.decode(new byte[]{}, 240), msg);
			// Joins a pending download, so only one request runs per url.
			Set<LoadListener> set = listeners.get(url);
			set = set == null ? new HashSet<LoadListener>() : set;
			set.add(l);
		} else {
			try {
				Request request = new Request.Builder().get().url(url).build();
				DebugLog.info(ByteStrings.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 137) + url);


				Set<LoadListener> set2 = new HashSet<LoadListener>();
				set2.add(l);
				// The listener set is registered before the call is enqueued, so a second load for
				// the same url arriving meanwhile takes the joining branch.
				listeners.put(url, set2);

				httpClient.newCall(request).enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						// Runs on an OkHttp worker thread, so notifyFailure posts instead of
						// calling listeners directly.
						notifyFailure(ImageLoader.this, url, ByteStrings.decode(new byte[]{}, 32) + e.getMessage());
					}

					@Override
					public void onResponse(Call call, Response response) {
						try {
							byte[] b = response.body().bytes();

							// get bounds
							int iSampleSize;
							BitmapFactory.Options opt = new BitmapFactory.Options();
							// Bounds-only decode fills outWidth and outHeight without allocating
							// pixels.
							opt.inJustDecodeBounds = true;
							ByteArrayInputStream bais = new ByteArrayInputStream(b);
							BitmapFactory.decodeStream(bais, null, opt);
							bais.close();

							// Example: a 400 KB body gives 409600 / 81920 - 1 = 4; with an
							// inSampleSize of 8 a 2 MB body gives 2097152 / 64 / 81920 - 1 = -1.
							iSampleSize = b.length / (1024 * 80) - 1;
							// Sampling targets about 262144 pixels; with no row factor the pixel
							// target alone sets the value.
							opt.inSampleSize = calculateInSampleSize(opt, -1, 1024 * 256);
							if (opt.inSampleSize > 1) iSampleSize = b.length / (opt.inSampleSize * opt.inSampleSize) / (1024 * 80) - 1;
							DebugLog.info(ByteStrings.decode(new byte[]{}, 55), ByteStrings.decode(new byte[]{}, 12) + formatSize(b.length));
							if (iSampleSize > 1) DebugLog.info(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 141) + opt.inSampleSize);

							opt.inJustDecodeBounds = false;
							// Sampled images and bodies of at least 80 KB are decoded and
							// recompressed; only small bodies at full size are saved unchanged.
							if (opt.inSampleSize >= 2 || iSampleSize >= 0) {
								bais = new ByteArrayInputStream(b);
								Bitmap bmp = BitmapFactory.decodeStream(bais, null, opt);
								bais.close();

								if (bmp != null) {
									DebugLog.info(ByteStrings.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 14));
									// The compressed file goes to disk, but the sampled bitmap
									// decoded here is what listeners receive.
									compressBitmap(ImageLoader.this, ctx, 90, url, bmp);
									if (listeners.containsKey(url)) UiHandler.handler.post(new BitmapDeliveryTask(ImageLoader.this, url, bmp));
								} else {
									notifyFailure(ImageLoader.this, url, StringDecoder.decode(new byte[]{}, 75));
								}
							} else {
								DebugLog.info(StringDecoder.decode(new byte[]{}, 244), ByteStrings.decode(new byte[]{}, 31));
								saveToDisk(ctx, url, b);
								// This decode of the saved file only logs when it fails; the
								// delivered bitmap comes from the bytes in memory.
								if (BitmapFactory.decodeFile(pathCache.get(url)) == null) DebugLog.info(ByteStrings.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 58));
								bais = new ByteArrayInputStream(b);
								Bitmap bmp = BitmapFactory.decodeStream(bais, null, new BitmapFactory.Options());
								bais.close();

								if (bmp != null) {
									if (listeners.containsKey(url)) UiHandler.handler.post(new BitmapDeliveryTask(ImageLoader.this, url, bmp));
								} else {
									notifyFailure(ImageLoader.this, url, StringDecoder.decode(new byte[]{}, 75));
								}
							}
						} catch (Throwable t) {
							t.printStackTrace();
							notifyFailure(ImageLoader.this, url, StringDecoder.decode(new byte[]{}, 135) + t.getMessage());
						}
					}
				});
			} catch (Throwable t) {
				notifyFailure(ImageLoader.this, url, StringDecoder.decode(new byte[]{}, 176) + t.getMessage());
			}
		}
	}

	public static void notifyFailure(ImageLoader il, String url, String msg) {
		// Posting is skipped once the url has left listeners, so a request that is no longer
		// tracked reports nothing.
		if (il.listeners.containsKey(url)) UiHandler.handler.post(new FailureNotifier(il, url, msg));
	}

	public static Bitmap compressBitmap(ImageLoader il, Context context, int quality, String key, Bitmap bitmap) {
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			if (!bitmap.hasAlpha()) {
				DebugLog.info(ByteStrings.decode(new byte[]{}, 225), ByteStrings.decode(new byte[]{}, 237));
				Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
				// the stream starts empty, so only a quality of 90 forces the first pass
				while ((baos.toByteArray().length > 80 * 1024 && quality > 5) || quality == 90) {
					baos.reset();
					bitmap.compress(format, quality, baos);
					quality -= 5;
				}
			} else {
				DebugLog.info(StringDecoder.decode(new byte[]{}, 201), ByteStrings.decode(new byte[]{}, 151));
				Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
				bitmap.compress(format, quality, baos);
				// An oversized PNG is decoded again at about 65536 pixels in RGB_565 and
				// compressed once more, with no further size check.
				if (baos.toByteArray().length > 80 * 1024) {
					DebugLog.info(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 102) + formatSize(baos.toByteArray().length));
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inJustDecodeBounds = true;
					ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
					BitmapFactory.decodeStream(bais, null, opt);
					opt.inSampleSize = calculateInSampleSize(opt, -1, 256 * 256);
					opt.inJustDecodeBounds = false;
					opt.inPreferredConfig = Bitmap.Config.RGB_565;
					bais = new ByteArrayInputStream(baos.toByteArray());
					bitmap = BitmapFactory.decodeStream(bais, null, opt);
					baos.reset();
					bitmap.compress(format, quality, baos);
				}
			}
			// The final bytes are saved under the url key, which also updates pathCache.
			il.saveToDisk(context, key, baos.toByteArray());
			baos.close();
		} catch (IOException e) { e.printStackTrace(); }
		// Returns the bitmap that was compressed, which is the resampled one when the PNG branch
		// shrank it.
		return bitmap;
	}

	public static String formatSize(long lSize) {
		DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, 71));
		String res = ByteStrings.decode(new byte[]{}, 78);
		// Zero keeps the initial string; other sizes use 1024-based steps, so 1536 is formatted as
		// 1.5 with the second unit suffix.
		if (lSize == 0) {
			return res;
		} else {
			if (lSize < 1024) {
				res = df.format((double) lSize) + ByteStrings.decode(new byte[]{}, 212);
			} else if (lSize < 1048576) {
				res = df.format((double) lSize / 1024) + StringDecoder.decode(new byte[]{}, 249);
			} else if (lSize < 1073741824) {
				res = df.format((double) lSize / 1048576) + StringDecoder.decode(new byte[]{}, 52);
			} else {
				res = df.format((double) lSize / 1073741824) + ByteStrings.decode(new byte[]{}, 27);
			}
		}
		return res;
	}

	public static int calculateInSampleSize(BitmapFactory.Options opt, int rf, int ps) {
		double wr = (double) opt.outWidth, hr = (double) opt.outHeight;
		int hs = 1, he = 1;
		// Example: 4000x3000 against 262144 pixels gives ceil(sqrt(45.78)) = 7.
		he = ps == -1 ? 1 : (int) Math.ceil(Math.sqrt(wr * hr / ps));
		hs = rf == -1 ? 128 : (int) Math.min(Math.floor(wr / rf), Math.floor(hr / rf));
		boolean r;
		// With rf of -1, r always ends false, so the pixel-based value he is kept.
		if (hs < he) r = false;
		else {
			if (ps != -1 || rf != -1) {
				r = rf != -1;
			} else r = false;
		}
		if (r) {
			he = hs;
		}
		// round up to a power of two up to 8, above that to a multiple of 8
		int lh = 1;
		if (he <= 8) {
			lh = 1;
			while (lh < he) lh <<= 1;
		} else lh = (he + 7) / 8 * 8;
		return lh;
	}

	public final void saveToDisk(Context context, String key, byte[] b) {
		File dir = context.getDir(StringDecoder.decode(new byte[]{}, 38), Context.MODE_PRIVATE);
		if (!dir.exists()) {
			dir.mkdirs();
		} else { // clean dir
			// Files already in the directory are deleted while pathCache is empty, so the first
			// save after the cache empties clears the directory.
			if (pathCache.size() == 0) {
				File[] files = dir.listFiles();
				if (files != null && files.length > 0) {
					for (File file : files) file.delete();
				}
			}
		}
		// The file name is a hash of the key, so saving the same url again overwrites the same
		// file.
		String fileName = HashUtilsKt.hashString(key);
		try {
			File file = new File(dir.getAbsolutePath(), fileName);
			DebugLog.info(ByteStrings.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 25) + file.getAbsolutePath());
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(b);
			DebugLog.info(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 200) + formatSize(file.length()));
			fos.flush();
			fos.close();
			// The path is cached only after the write succeeds; an IOException leaves pathCache
			// unchanged.
			pathCache.put(key, file.getAbsolutePath());
		} catch (IOException e) { DebugLog.info(StringDecoder.decode(new byte[]{}, 117), ByteStrings.decode(new byte[]{}, 19) + e.getMessage()); }
	}
}
