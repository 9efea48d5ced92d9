/*
 * Copies CacheDirManager.instance.hasMarker() into config.checked.value whenever run is called.
 */
package app.info.ui

import app.cache2.CacheDirManager

class ActionDialogFragment(private val config: ConfigStore) {

    fun run(){
        val enabled = CacheDirManager.instance.hasMarker()
        config.checked.value = enabled
    }
}
