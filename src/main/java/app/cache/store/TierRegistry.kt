/*
 * Builds a flat list of tier numbers once, when the object initializes, from the x values of fixed
 * grid points followed by the extra tiers.
 */
package app.cache.store

internal object TierRegistry {
    private val extraTiers: Lazy<ArrayList<Int>> = lazy { arrayListOf<Int>() }

    private val baseTiers: Lazy<ArrayList<GridPoint>> = lazy {
        arrayListOf(GridPoint(10, 10), GridPoint(9, 1), GridPoint(8, 2), GridPoint(7, 22))
    }

    /** Base tier values first, then the extra tiers. */
    val tierValues: ArrayList<Int> = ArrayList<Int>().apply {
        // Only x is kept, giving 10, 9, 8, 7; y is dropped.
        for (p in baseTiers.value) add(p.x)
        // This list starts empty, so tierValues comes out as 10, 9, 8, 7.
        for (v in extraTiers.value) add(v)
    }
}
