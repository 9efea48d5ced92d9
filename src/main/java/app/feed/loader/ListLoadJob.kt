/*
 * Shuffles up to ten loaded items off the main thread and publishes them to itemsTrigger, posting
 * an error outcome only when nothing successful is shown yet.
 */
package app.feed.loader

import app.lifecycle.binding.rx.Outcome
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FeedViewModel.loadList() {
    val shuffled = try {
        withContext(Dispatchers.IO) { shuffleSubset() }
    } catch (e: Exception) {
        null
    }

    if (shuffled != null) {
        itemsTrigger.value = Outcome.Success(shuffled.toMutableList())
    } else if (itemsTrigger.value?.isSuccess != true) {
        // Only report an error when no successful result is shown yet
        itemsTrigger.value = Outcome.Error(StringDecoder.decode(byteArrayOf(), 223), arrayListOf())
    }
}
