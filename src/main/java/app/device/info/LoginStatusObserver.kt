package app.device.info

import androidx.lifecycle.Observer
import api.model.AdResponse
import app.log.Log2
import app.text.ByteStrings
import com.xc.tqh.StringDecoder

class LoginStatusObserver(
    @JvmField val target: DeviceInfoImpl
) : Observer<AdResponse?> {
    override fun onChanged(response: AdResponse?) {
        val newState = response?.info?.result == StringDecoder.decode(byteArrayOf(), 168)
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 15) + newState)
        target.updateReadyFlag(newState)
    }
}
