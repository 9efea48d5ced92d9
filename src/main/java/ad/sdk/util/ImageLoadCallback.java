/*
 * Image loader callback for an ad's large image. On the first non-null bitmap it stores the image
 * in AdData.bigBitmap, writes the width and height into the extInfo map of adData's agent, and
 * logs the agent type, source and size. Later successes are ignored once bigBitmap is set. On
 * failure it builds a message from the two failure strings and reports it through the agent passed
 * to the constructor.
 */
package ad.sdk.util;

import android.graphics.Bitmap;

import com.xc.tqh.StringDecoder;

import java.util.HashMap;

import app.bitmap.loading.ImageLoader.LoadListener;
import app.config.store.DebugLog;
import ad.layer.AdAgent;
import ad.sdk.model.AdData;
import ad.text.builder.helper.TextAppender;
import ad.text.decode.bytes.codec.ByteStrings;

public final class ImageLoadCallback implements LoadListener {

    public final AdAgent adParam;
    public final AdData adData;

    public ImageLoadCallback(AdData adData, AdAgent mADParam) {
        this.adData = adData;
        adParam = mADParam;
    }

    @Override
    public void onLoadSuccess(String s, Bitmap bitmap) {
        // Once bigBitmap is set, a later bitmap for the same ad is neither stored nor recycled
        // here.
        if (bitmap != null && adData.bigBitmap == null) {
            adData.bigBitmap = bitmap;
            // Size details go to adData's agent, while logging uses the constructor's agent; the
            // two references may point to different objects.
            if (adData.mADParam != null) {
                final HashMap<String, String> map = adData.mADParam.extInfo;
                // Without an extInfo map nothing is recorded or logged, but the bitmap has already
                // been stored above.
                if (map == null) {
                    return;
                }
                map.put(StringDecoder.decode(new byte[0], 21),
                        String.valueOf(bitmap.getWidth()));
                map.put(ByteStrings.decode(new byte[0], 55),
                        String.valueOf(bitmap.getHeight()));
                String tagType = StringDecoder.decode(new byte[0], 228)
                        + adParam.getType()
                        + StringDecoder.decode(new byte[0], 203)
                        + adParam.getSource();
                DebugLog.info(StringDecoder.decode(new byte[0], 77), tagType);
                String tagType1 = ByteStrings.decode(new byte[0], 165)
                        + bitmap.getWidth()
                        + StringDecoder.decode(new byte[0], 149)
                        + bitmap.getHeight();
                DebugLog.info(StringDecoder.decode(new byte[0], 209), tagType1);
            }

        }
    }

    @Override
    public void onLoadFail(String s, String s1) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendTo(new byte[0], 131, builder, s);
        // The reported message is the builder's content after both TextAppender calls, using the
        // first and then the second failure string.
        String message = TextAppender.appendAndGet(new byte[0], 237, builder, s1);
        adParam.reportError(ByteStrings.decode(new byte[0], 55), message, "", "");
    }
}
