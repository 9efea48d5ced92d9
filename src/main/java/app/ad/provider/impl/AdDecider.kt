package app.ad.provider.impl

import app.logging.LogUtil

object AdDecider : LogUtil() {
    override fun getCodeId(): String = ""
}
