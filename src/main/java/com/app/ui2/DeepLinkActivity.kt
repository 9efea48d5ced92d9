/*
 * Routes an incoming deep link by the path and query of the launching intent's data. An empty path
 * is logged and the screen is finished. A path with at least three segments is matched by its
 * second segment against KeywordEntry keys and forwarded through the router with that key, the
 * third segment and the query. Any shorter path goes to KeywordMapper.replaceKeywords, and its
 * callback navigates to the path it receives.
 */
package com.app.ui2

import app.lifecycle.store.ArgumentStore
import app.lifecycle.util.SaveStateRxFragment
import app.lifecycle.await.LifecycleContextWrapper
import app.base.core.lib.log.impl.Logger
import app.common.kit.strings.ValueUtils
import app.common.text.decode.bytes.ByteStrings
import app.feature.scheme.route.keyword.KeywordEntry
import app.text.keyword.KeywordMapper
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.xc.codec.StringDecoder

class DeepLinkActivity : SaveStateRxFragment() {

    override fun initView() {
        val path = intent.data?.path
        val query = intent.data?.query
        if (path.isNullOrEmpty()) {
            Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 71)).printer.print("", StringDecoder.decode(byteArrayOf(), 222), null)
            finish()
            return
        }
        ValueUtils.log(byteArrayOf(), 84, StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 69))
        Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 71)).info(ByteStrings.decode(byteArrayOf(), 71)+path)
        val strings = path.split(*arrayOf<String>())
        // Three segments are needed so that indices 1 and 2 exist; segment 0 is ignored.
        if (strings.size>=3){
            Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 71)).info(ByteStrings.decode(byteArrayOf(), 148)+strings[1]+StringDecoder.decode(byteArrayOf(), 146)+strings[2])
            // This takes the first entry whose key matches, or null when none does, which ends the
            // link here.
            val find = KeywordEntry.values().find { it.key == strings[1] }
            if (find==null){
                Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 71)).info(ByteStrings.decode(byteArrayOf(), 7)+path)
                finish()
                return
            }
            AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 106))
                .withString(ByteStrings.decode(byteArrayOf(), 31), find.key)
                .withString(StringDecoder.decode(byteArrayOf(), 5),strings[2])
                .withString(ByteStrings.decode(byteArrayOf(), 206), query)
                .navigation()
            finish()
            return
        }
        // Only paths with fewer than three segments reach this point. The callback's parameter
        // shadows the outer path, so the code below works on the path KeywordMapper passes in.
        KeywordMapper.instance.replaceKeywords(path,query, fun(path: String) {
            // Navigation happens only when indexOf returns a value above 0. Otherwise the callback
            // does nothing and this branch does not finish the screen.
            if (ValueUtils.indexOf(byteArrayOf(), 196, path) > 0){
                ArgumentStore.getInstance().put(ByteStrings.decode(byteArrayOf(), 206),true)
                val wrapper = LifecycleContextWrapper(this)
                val postcard: Postcard = wrapper.lifecycleOwner.build(path)
                // The screen is finished before the postcard is sent, and the wrapper's base
                // context is used as the navigation context.
                finish()
                postcard.navigation(wrapper.baseContext)
            }
        })
    }

    companion object
}
