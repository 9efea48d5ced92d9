package app.weather.main.home.feature.helper

object FormatUtils {

    /** The value as text, or [fallback] (else "") when it is shorter than [minLength]. */
    fun formatValue(value: CharSequence?, fallback: CharSequence?, minLength: Int): CharSequence {
        return if (value == null || value.length < minLength) fallback ?: "" else value
    }

    /** The value put into [pattern] (a String.format pattern); the bare value when the pattern is empty. */
    fun formatWithPattern(value: CharSequence?, pattern: String): CharSequence {
        val text = value ?: ""
        return if (pattern.isEmpty()) text else String.format(pattern, text)
    }
}
