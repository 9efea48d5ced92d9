package app.launch

import app.lifecycle.await.WrapperBinding
import app.log.Log2
import app.text.TextDecoder
import com.xc.tqh.StringDecoder

// Registers a startup task for the owner, waits half a second and logs again.
suspend fun pollLoop(owner: SplashActivity) {
	Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 50), TextDecoder.decode(byteArrayOf(), 235))
	val holder = WrapperBinding.getOrCreateHolder(owner)
	holder.add(StartupTask(owner))
	kotlinx.coroutines.delay(500L)
	Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 39), TextDecoder.decode(byteArrayOf(), 162))
}
