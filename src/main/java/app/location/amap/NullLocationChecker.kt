package app.location.amap

import android.location.Location
import io.reactivex.rxjava3.functions.Consumer

// Accepts location updates; the placeholder default location is skipped and nothing else is done with them.
object NullLocationChecker:Consumer<Location>{
    override fun accept(t: Location) {
        if (t==LocationProvider.defaultLocation){
            return
        }
    }
}
