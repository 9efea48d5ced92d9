package app.weather.data.model.bus

import androidx.lifecycle.MutableLiveData
import app.lifecycle.binding.rx.Outcome
import app.weather.data.model.alert.warning.entity.AlertInfo

object AlertBus {
    val alertData: MutableLiveData<Outcome<AlertInfo>> = MutableLiveData()
}
