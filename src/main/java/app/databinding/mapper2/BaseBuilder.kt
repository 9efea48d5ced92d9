package app.databinding.mapper2

import app.dynamicfeature.install.ActionFlags
import app.log.Log2
import app.session.store.NewsFeedType
import app.util.text.core.TextAppender
import com.pages.host.StoredEntry
import com.xc.tqh.StringDecoder

internal class BaseBuilder(
    private val entry: StoredEntry,
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 222) + enabled)
        ActionFlags.enabled = TextAppender.decodeBoolean(byteArrayOf(), 136, enabled)

        if (!enabled) {
            NewsFeedType.SessionConfig.Repository.get().remove(entry.key)
        }
    }
}
