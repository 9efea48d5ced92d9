package app.binding.switchmap

import app.log.Log2

object ProcessLookup {
    @JvmStatic
    fun getMainProcess(): Log2.TaggedLog = Log2.defaultLog
}
