/*
 * Callback that, given a NetworkRequest, sets a new FullNativeRender style on it, logs the stored
 * params' title and subtitle, and copies both onto the request only when neither is null or empty.
 * The params are fixed at construction.
 */
package app.ads.host;

import androidx.appcompat.widget.FullNativeRender;

import com.dalvivia.battery.DetailActivity;

import app.core.util.LogLevel;
import app.feed.model.ResultConsumer;
import app.logging.LogUtil;
import app.text.append.TextAppender;
import app.text.decode.ByteStrings;
import app.ui.overlay.model.content.NetworkRequest;

public final class ReportCallback<T> implements ResultConsumer {
    public final DetailActivity.Params payload;

    public ReportCallback(DetailActivity.Params params) {
        this.payload = params;
    }

    @Override // app.feed.model.ResultConsumer
    public void accept(Object data) {
        // Any other argument type makes this cast throw ClassCastException before anything is
        // changed.
        NetworkRequest realtime = (NetworkRequest) data;
        realtime.style = new FullNativeRender();
        DetailActivity.Params params = this.payload;
        String title = params.title;
        String source = params.subtitle;
        LogLevel level = LogLevel.INFO;
        String tag = ByteStrings.decode(new byte[]{}, 34);
        StringBuilder builder = new StringBuilder();
        TextAppender.append(new byte[]{}, 169, builder, title);
        LogUtil.log(level, tag, TextAppender.appendAndFinish(new byte[]{}, 186, builder, source));
        // Example: title "A" with subtitle "" leaves the request's titles untouched, though its
        // style was already replaced above.
        if (!(title == null || title.length() == 0) && !(source == null || source.length() == 0)) {
            realtime.setTitles(title, source);
        }
    }
}
