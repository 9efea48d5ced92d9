/*
 * Carries the result of an HTTP call. The defaults (code 500, empty message and body) remain
 * whenever a request fails before its fields are filled in. ResponseCallback sets the code to -1
 * on a transport failure. toString lays out body, code and message with TextAppender helpers.
 */
package app.http;

import com.xc.tqh.StringDecoder;

import lib.common.decode.TextDecoder;
import lib.common.format.TextAppender;

public class HttpResponse {

    public int code = 500;
    public String message = "";
    public String body = "";

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TextDecoder.decode(new byte[]{}, 178));
        builder.append(this.body);
        builder.append('\'');
        builder.append(StringDecoder.decode(new byte[]{}, 59));
        builder.append(this.code);
        TextAppender.appendLong(new byte[]{}, 17, builder, 0L);
        StringBuilder tail = builder.append(StringDecoder.decode(new byte[]{}, 224));
        return TextAppender.wrapWith(tail, this.message, '\'', '}');
    }
}
