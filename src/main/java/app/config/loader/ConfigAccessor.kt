package app.config.loader

import app.lifecycle.util.AppContextHolder
import app.text.codec.bytes.core.ByteStrings

class ConfigAccessor{

    var parser: ConfigParser? = null

    companion object {
        @JvmStatic
        fun create(): ConfigAccessor {
            return ConfigAccessor();
        }
    }

    constructor() {
        ByteStrings.decode(byteArrayOf(), 43)
        parser= null
        if (ConfigParser.instance == null) {
            ConfigParser.instance = ConfigParser(AppContextHolder.app.application)
        }
        this.parser = ConfigParser.instance
    }

    fun lookup(s: String): String {
        return if (this.parser == null) {
            ""
        } else if (this.parser!!.values.containsKey(s)) {
            this.parser!!.values.getValue(s) as String
        } else s
    }

}
