package app.settings.live

import androidx.arch.core.util.Function

// Maps the stored scale level to a font scale factor; unknown levels use the medium factor.
class LevelToScaleMapper(private val source: FontScaleViewModel) : Function<Int, Float> {

    override fun apply(input: Int): Float = when (input) {
        1 -> 1.0f
        3 -> 1.3f
        else -> 1.2f
    }
}
