/*
 * Holds HTTP settings: extra request headers kept in insertion order by the LinkedHashMap, plus
 * read and write timeouts in seconds, both defaulting to 60. The clients read the timeouts only
 * when they build their OkHttpClient. toString assembles a field summary through TextAppender.
 */
package app.http;

import com.xc.tqh.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.common.decode.TextDecoder;
import lib.common.format.TextAppender;

public class HttpConfig {

    public Map<String, String> headers = new LinkedHashMap<>();
    public int readTimeout = 60;
    public int writeTimeout = 60;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendIntField(new byte[]{}, 137, builder, 60);
        return TextAppender.finishObject(builder.append(StringDecoder.decode(new byte[]{}, 38)).append(this.headers).append(TextDecoder.decode(new byte[]{}, 212)).append(this.readTimeout).append(TextDecoder.decode(new byte[]{}, 144)), this.writeTimeout, '}');
    }


}
