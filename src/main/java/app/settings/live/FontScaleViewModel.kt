/*
 * Exposes one shared font scale factor as LiveData: init reads a stored level, falls back to 2
 * outside 1..3, and getScale maps it through LevelToScaleMapper.
 */
package app.settings.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.settings.store.SettingsStore
import com.xc.tqh.StringDecoder

class FontScaleViewModel private constructor() {

    private val scaleLevel = MutableLiveData<Int>()
    private val scaleLiveData: LiveData<Float> by lazy { scaleLevel.map(LevelToScaleMapper(this)::apply) }

    init {
        val stored = SettingsStore.instance.kv.decodeInt(StringDecoder.decode(byteArrayOf(), 123), 0)
        // When nothing is stored, the default 0 falls through to level 2, which maps to factor
        // 1.2f.
        val normalized = when (stored) {
            1, 2, 3 -> stored
            else -> 2
        }
        scaleLevel.value = normalized
    }

    fun getScale(): LiveData<Float> = scaleLiveData

    companion object {
        private val lazyInstance = lazy { FontScaleViewModel() }

        fun getInstance(): FontScaleViewModel = lazyInstance.value
    }
}
