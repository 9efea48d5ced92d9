package app.notification.builder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.text.codec.bytes.impl.ByteStrings
import app.cache.refresh.FeedStore
import app.cache.refresh.QueryRepository
import app.geo.geocode.WeatherData as DetailedWeather
import app.geo.geocode.GeocodeAddress
import app.geo.geocode.RealtimeWeather
import app.geo.geocode.WeatherDetail
import app.calendar.text.WeatherData
import app.calendar.text.WeatherInfo
import app.calendar.text.WeatherParser
import app.calendar.text.WeatherText
import app.calendar.text.DrawableResolver
import app.cache2.AppManager
import app.lifecycle.util.AppContextHolder
import app.log.Log2

class NotificationBuilder {
    
    private val context: Context
        get() = AppContextHolder.component.context
    
    val dateFormat = SimpleDateFormat(ByteStrings.decode(byteArrayOf(), 21))
    
    val store = WeatherParser()
    
    fun buildRemoteViews(
        currentWeatherData: WeatherData,
        weatherData: Bundle?
    ): RemoteViews {
        val geocodeResponse = FeedStore.itemLiveData.value
        val locationName = if (geocodeResponse != null) {
            if (geocodeResponse.isSuccess) {
                (geocodeResponse.value as GeocodeAddress?)!!.fullAddress
            } else {
                StringDecoder.decode(byteArrayOf(), 162)
            }
        } else {
            null
        }
        
        // Observed text, with a fallback when it is empty (the value is not shown)
        val todayWeatherInfo = if (currentWeatherData.observedText.isNullOrEmpty()) {
            StringDecoder.decode(byteArrayOf(), 193)
        } else {
            currentWeatherData.observedText!!
        }
        
        // Use weather flag icons
        val flagIconRes = DrawableResolver.resolveFlagIcon(currentWeatherData.windClass.toString())
        
        // Use appropriate layout
        val layout = R.layout.at0
        val remoteViews = RemoteViews(context.packageName, layout)
        remoteViews.setImageViewResource(R.id.h3k, flagIconRes)
        // Set large icon: use app icon
        remoteViews.setImageViewResource(R.id.xws, R.mipmap.icon)
        remoteViews.setTextViewText(R.id.f8s, AppManager.appName)
        // Set large text: location name
        remoteViews.setTextViewText(R.id.zti, locationName)
        // Set middle text: temperature (number only)
        remoteViews.setTextViewText(R.id.uym, "${currentWeatherData.temperature}")
        // PM2.5 text color by air quality level
        val airQuality = currentWeatherData.airQuality
        val pm25Bg = when (airQuality) {
            ByteStrings.decode(byteArrayOf(), 201) -> R.color.c9h
            ByteStrings.decode(byteArrayOf(), 53) -> R.color.v0o
            StringDecoder.decode(byteArrayOf(), 5) -> R.color.g_8
            else -> R.color.bl2
        }
        remoteViews.setTextViewText(R.id.hmz, airQuality)
        remoteViews.setTextColor(R.id.q65, ContextCompat.getColor(context, pm25Bg))
        // Set weather status
        remoteViews.setTextViewText(R.id.q65, "${currentWeatherData.windName}")
        
        // Set update time: use Bundle by default, fallback to current system time if not found
        val currentTime = synchronized(dateFormat) {
            dateFormat.format(Date())
        }
        
        // Try to get notificationTime from Bundle
        val notificationTime = weatherData?.getString(StringDecoder.decode(byteArrayOf(), 223))
        
        // Display update time: if Bundle value is null/empty, show current system time
        if (notificationTime.isNullOrEmpty()) {
            // Bundle time is empty, show current system time
            remoteViews.setTextViewText(R.id.sdr, "$currentTime" + StringDecoder.decode(byteArrayOf(), 150))
        } else {
            // Bundle has value, show Bundle time with formatting: current system time(Bundle time)
            remoteViews.setTextViewText(R.id.sdr, "$currentTime" + ByteStrings.decode(byteArrayOf(), 169) + "$notificationTime" + ")")
        }
        
        // Set wind direction
        remoteViews.setTextViewText(R.id.i2h, currentWeatherData.windName)
        return remoteViews
    }
    
    suspend fun showNotification(weatherData: Bundle?): Notification {
        if (weatherData == null) {
            Log2.logVerbose(ByteStrings.decode(byteArrayOf(), 181))
        }
        
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 73))
        
        // Load notification data off the main thread
        val currentWeatherData = withContext(Dispatchers.Default) {
            loadNotificationData()
        } ?: WeatherData()
        
        val manager = NotificationManagerCompat.from(context)
        
        // Small icon from the wind class, default drawable otherwise
        val smallIconRes = if (currentWeatherData.windClass.isNullOrEmpty()) {
            R.drawable.crj
        } else {
            WeatherText.parseCode(currentWeatherData.windClass.toString())
        }
        
        val clickIntent = Intent(context.packageName + StringDecoder.decode(byteArrayOf(), 129))
        
        clickIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        
        // Android 12+ (S) requires an explicit mutability flag
        val intentPendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        
        val pendingIntent = PendingIntent.getActivity(
            context,
            23841,
            clickIntent,
            intentPendingFlags
        )
        
        val builder = NotificationCompat.Builder(context, StringDecoder.decode(byteArrayOf(), 65))
            .setContent(buildRemoteViews(currentWeatherData, weatherData))
            .setContentInfo(StringDecoder.decode(byteArrayOf(), 74))
            .setSmallIcon(smallIconRes)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setShowWhen(false) // Hide time
        
        val notification = builder.build()
        
        manager.getNotificationChannel(ByteStrings.decode(byteArrayOf(), 215))
        if (manager.getNotificationChannel(StringDecoder.decode(byteArrayOf(), 157)) == null
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            // Create the channel if it is missing
            val channelName = ByteStrings.decode(byteArrayOf(), 18)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val newChannel = NotificationChannel(
                ByteStrings.decode(byteArrayOf(), 42),
                channelName,
                importance
            )
            newChannel.setSound(null, null)
            manager.createNotificationChannel(newChannel)
        }
        
        // Show notification
        manager.notify(23841, notification)
        return notification
    }
    
    /**
     * Builds the notification weather data from the latest query results
     */
    fun loadNotificationData(): WeatherData? {
        val weatherData = QueryRepository.secondaryLiveData.value
        val currentWeather = weatherData?.let {
            if (it.isSuccess) (it.value as RealtimeWeather?)!! else null
        }
        if (currentWeather == null) {
            return null
        }
        val currentState = store.parseCurrent(currentWeather)
        
        // Load forecast data (tertiaryLiveData)
        val forecastData24h = QueryRepository.tertiaryLiveData.value
        val forecastWeather = forecastData24h?.let {
            if (it.isSuccess) (it.value as WeatherDetail?)!! else null
        }
        if (forecastWeather == null) {
            return currentState
        }
        
        val forecastList = store.parseForecast(forecastWeather)
        // Use the forecast list data
        currentState.observedText = forecastList.condition
        
        // Load detailed weather data (quaternaryLiveData) for temperature ranges
        val detailedWeatherData = QueryRepository.quaternaryLiveData.value
        val detailedWeather = detailedWeatherData?.let {
            if (it.isSuccess) (it.value as DetailedWeather?)!! else null
        }
        if (detailedWeather == null) return currentState
        
        val detailed = store.parseDetailed(detailedWeather)
        
        // Extract temperature ranges from first forecast item
        detailed.items.firstOrNull()?.let {
            currentState.tempLow = it.tempLow
            currentState.tempHigh = it.tempHigh
        }
        
        return currentState
    }
    
    /**
     * Get notification list from detailed weather data
     */
    fun getNotificationList(): List<WeatherInfo>? {
        val detailedWeatherData = QueryRepository.quaternaryLiveData.value
        return detailedWeatherData?.let {
            if (it.isSuccess) store.parseEntries((it.value as DetailedWeather?)!!) else null
        }
    }
    
    fun createDefaultNotification(): Any {
        val manager = NotificationManagerCompat.from(context)
        
        val builder = NotificationCompat.Builder(context, StringDecoder.decode(byteArrayOf(), 81))
            .setContentInfo(StringDecoder.decode(byteArrayOf(), 171))
            .setContentTitle(AppManager.appName.toString())
            .setContentText(AppManager.appName.toString())
            .setSmallIcon(R.mipmap.icon)
            .setOngoing(false)
            .setShowWhen(false)
        
        return builder.build()
    }
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }
}
