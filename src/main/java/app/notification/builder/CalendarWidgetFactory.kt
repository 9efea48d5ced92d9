package app.notification.builder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.weather.calendar.R
import com.obnelia.analytics.TaskService
import com.strings.codec.StringDecoder

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import app.cache.refresh.FeedStore
import app.calendar.text.WeatherData
import app.calendar.text.WeatherInfo
import app.calendar.text.WeatherText
import app.geo.geocode.GeocodeAddress
import app.log.Log2 as Logger
import app.work.scheduler.WidgetUpdateWorker
import app.util.text.codec.TextDecoder
import app.util.strings.StringAppender

class CalendarWidgetFactory {

    @JvmField
    val dataSource = NotificationBuilder()

    // ---------- 刷新 Worker ----------
    companion object {
        /**
         * 调度 Widget 数据刷新任务。
         * @param delaySeconds 延迟秒数，0 = 立即执行
         */
        @JvmStatic
        fun scheduleRefresh(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
                .apply {
                    if (delaySeconds > 0) setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                }
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag(TextDecoder.decode(byteArrayOf(), 170))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 171),
                ExistingWorkPolicy.REPLACE,
                request
            )
            val logger = Logger.forTag(StringDecoder.decode(byteArrayOf(), 96))
            val builder = StringBuilder()
            StringAppender.appendDecodedLong(byteArrayOf(), 45, builder, delaySeconds)
            logger.write(builder.append(TextDecoder.decode(byteArrayOf(), 64)).toString())
        }
    }

    /**
     * 构建 Day 布局
     *
     * @param context 应用上下文
     * @return RemoteViews
     */
    fun buildDayLayout(context: Context): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.jqf)
        val currentTime = Calendar.getInstance()

        // 时间
        val hour = String.format(TextDecoder.decode(byteArrayOf(), 29), currentTime.get(Calendar.HOUR_OF_DAY))
        val minute = String.format(StringDecoder.decode(byteArrayOf(), 25), currentTime.get(Calendar.MINUTE))
        remoteViews.setTextViewText(R.id.knt, "$hour:$minute")

        // 日期 (月/日)
        val day = String.format(TextDecoder.decode(byteArrayOf(), 29), currentTime.get(Calendar.DAY_OF_MONTH))
        val month = String.format(TextDecoder.decode(byteArrayOf(), 255), currentTime.get(Calendar.MONTH) + 1)
        remoteViews.setTextViewText(R.id.gae, "$month/$day")

        // 日期描述
        val lunarText = WeatherText.describeDay(currentTime, false)
        remoteViews.setTextViewText(R.id.sw5, lunarText)

        // 天气数据
        var weatherData: WeatherData? = dataSource.loadNotificationData()
        if (weatherData == null) {
            weatherData = WeatherData()
            weatherData.tempHigh = StringDecoder.decode(byteArrayOf(), 42)
            weatherData.tempLow = TextDecoder.decode(byteArrayOf(), 11)
            weatherData.windName = ""
        }
        val windDrawable = WeatherText.parseRank(weatherData.windClass.toString())
        remoteViews.setImageViewResource(R.id.t9c, windDrawable)
        remoteViews.setTextViewText(R.id.fny, weatherData.windName)
        if (weatherData.observedText.length == 0)
            remoteViews.setTextViewText(R.id.nxi, StringDecoder.decode(byteArrayOf(), 95))
        else remoteViews.setTextViewText(
            R.id.nxi,
            "${weatherData.observedText}"
        )

        // 位置地址
        var geocodeAddress: GeocodeAddress? = null
        val liveData = FeedStore.itemLiveData.value
        if (liveData != null && liveData.isSuccess) {
            geocodeAddress = liveData.value as GeocodeAddress?
        }
        if (geocodeAddress == null) {
            geocodeAddress = GeocodeAddress()
            geocodeAddress.streetNumber = StringDecoder.decode(byteArrayOf(), 135)
        }
        remoteViews.setTextViewText(R.id.jxn, geocodeAddress.fullAddress)

        // PendingIntent 标志
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // 点击刷新按钮 → 启动服务
        val refreshIntent = Intent(context, TaskService::class.java)
        refreshIntent.action = StringDecoder.decode(byteArrayOf(), 240)
        remoteViews.setOnClickPendingIntent(
            R.id.lq9,
            PendingIntent.getService(context, 3043, refreshIntent, pendingIntentFlags)
        )

        // 点击打开应用
        val openAppIntent = Intent("${context.packageName}${TextDecoder.decode(byteArrayOf(), 196)}")
        openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        remoteViews.setOnClickPendingIntent(
            R.id.a9i,
            PendingIntent.getActivity(context, 3044, openAppIntent, pendingIntentFlags)
        )

        return remoteViews
    }

    /**
     * 构建 Agenda 布局（详细天气预报）
     *
     * @param context 应用上下文
     * @return RemoteViews
     */
    fun buildAgendaLayout(context: Context): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.mae)
        val currentTime = Calendar.getInstance()

        // 时间
        val hour = String.format(TextDecoder.decode(byteArrayOf(), 184), currentTime.get(Calendar.HOUR_OF_DAY))
        val minute = String.format(StringDecoder.decode(byteArrayOf(), 50), currentTime.get(Calendar.MINUTE))
        remoteViews.setTextViewText(R.id.j0c, "$hour:$minute")

        // 日期 (月/日)
        val day = String.format(TextDecoder.decode(byteArrayOf(), 204), currentTime.get(Calendar.DAY_OF_MONTH))
        val month = String.format(TextDecoder.decode(byteArrayOf(), 116), currentTime.get(Calendar.MONTH) + 1)
        remoteViews.setTextViewText(R.id.gae, "$month/$day")

        // 日期描述
        val lunarText = WeatherText.describeDay(currentTime, false)
        remoteViews.setTextViewText(R.id.sw5, lunarText)

        // —— 未来天气列表处理 ——
        val forecastList: List<WeatherInfo>? = dataSource.getNotificationList()
        if (!forecastList.isNullOrEmpty()) {
            val lastIndex = forecastList.size - 1

            // 下一天 (相当于 offset +1)
            currentTime.add(Calendar.DATE, 1)
            val targetDayA = currentTime.get(Calendar.DAY_OF_MONTH)
            val foundA = findWeatherIndexForDay(forecastList, targetDayA)
            if (foundA != null) {
                run forecast@{
                    // 设置 A 天的文本和图标
                    setForecastForIndex(remoteViews, forecastList, foundA, currentTime,
                        TextDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 207),
                        StringDecoder.decode(byteArrayOf(), 59),
                        R.id.qa, R.id.v4m, R.id.j33)

                    // 下一天 (offset +2)
                    val offsetB = foundA + 1
                    if (offsetB <= lastIndex) {
                        currentTime.add(Calendar.DATE, 1)
                        setForecastForIndex(remoteViews, forecastList, offsetB, currentTime,
                            StringDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 221),
                            TextDecoder.decode(byteArrayOf(), 250),
                            R.id.lys, R.id.qup, R.id.b33)
                    } else {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 212) + offsetB)
                        return@forecast
                    }

                    // 下一天 (offset +3)
                    val offsetC = foundA + 2
                    if (offsetC <= lastIndex) {
                        currentTime.add(Calendar.DATE, 1)
                        setForecastForIndex(remoteViews, forecastList, offsetC, currentTime,
                            StringDecoder.decode(byteArrayOf(), 85), TextDecoder.decode(byteArrayOf(), 81),
                            StringDecoder.decode(byteArrayOf(), 82),
                            R.id.it4, R.id.oxu, R.id.fql)
                    } else {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 28) + offsetC)
                        return@forecast
                    }

                    // 下一天 (offset +4)
                    val offsetD = foundA + 3
                    if (offsetD <= lastIndex) {
                        currentTime.add(Calendar.DATE, 1)
                        setForecastForIndex(remoteViews, forecastList, offsetD, currentTime,
                            StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 215),
                            TextDecoder.decode(byteArrayOf(), 97),
                            R.id.oww, R.id.uc0, R.id.f6l)
                    } else {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 43) + offsetD)
                        return@forecast
                    }
                }
            } else {
                val builder = StringBuilder()
                StringAppender.appendDecodedInt(byteArrayOf(), 90, builder, targetDayA)
                Logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 171)).append(forecastList).toString())
            }
        }

        // 当前天相关详细数据
        var weatherData: WeatherData? = dataSource.loadNotificationData()
        if (weatherData == null) {
            weatherData = WeatherData()
            weatherData.tempHigh = StringDecoder.decode(byteArrayOf(), 49)
            weatherData.tempLow = TextDecoder.decode(byteArrayOf(), 164)
            weatherData.windName = ""
        }
        remoteViews.setImageViewResource(
            R.id.t9c,
            WeatherText.parseRank(weatherData.windClass.toString())
        )
        remoteViews.setTextViewText(R.id.fny, weatherData.windName)
        if (weatherData.observedText.length == 0)
            remoteViews.setTextViewText(R.id.nxi, TextDecoder.decode(byteArrayOf(), 2))
        else remoteViews.setTextViewText(
            R.id.nxi,
            "${weatherData.observedText}"
        )

        // 位置地址
        var geocodeAddress: GeocodeAddress? = null
        val liveData = FeedStore.itemLiveData.value
        if (liveData != null && liveData.isSuccess) {
            geocodeAddress = liveData.value as GeocodeAddress?
        }
        if (geocodeAddress == null) {
            geocodeAddress = GeocodeAddress()
            geocodeAddress.streetNumber = StringDecoder.decode(byteArrayOf(), 44)
        }
        remoteViews.setTextViewText(R.id.jxn, geocodeAddress.fullAddress)

        // 点击刷新按钮 → 启动服务
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val refreshIntent = Intent(context, TaskService::class.java)
        refreshIntent.action = StringDecoder.decode(byteArrayOf(), 19)
        remoteViews.setOnClickPendingIntent(
            R.id.lq9,
            PendingIntent.getService(context, 3043, refreshIntent, pendingIntentFlags)
        )

        // 点击打开应用
        val openAppIntent = Intent("${context.packageName}${TextDecoder.decode(byteArrayOf(), 50)}")
        openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        remoteViews.setOnClickPendingIntent(
            R.id.qq9,
            PendingIntent.getActivity(context, 3044, openAppIntent, pendingIntentFlags)
        )

        return remoteViews
    }

    // ---------- Helper：在 forecastList 中查找对应 day 的 index（不检查最后一项） ----------
    private fun findWeatherIndexForDay(forecastList: List<WeatherInfo>, targetDay: Int): Int? {
        var i = 0
        do {
            val cal: Calendar? = forecastList[i].date
            val dayNum = cal?.get(Calendar.DAY_OF_MONTH)
            if (dayNum != null && dayNum == targetDay) {
                return i
            }
            i++
        } while (i <= forecastList.size - 2)
        // 未找到时返回 null
        return null
    }

    // ---------- Helper：设置一个 index 对应的 UI（日期/最低/最高/风图标） ----------
    private fun setForecastForIndex(
        remoteViews: RemoteViews,
        forecastList: List<WeatherInfo>,
        index: Int,
        calendar: Calendar,
        dayFormat: String,
        monthFormat: String,
        separator: String,
        dateTextResId: Int,
        tempTextResId: Int,
        iconResId: Int
    ) {
        val dayStr  = String.format(dayFormat, calendar.get(Calendar.DAY_OF_MONTH))
        val monthStr = String.format(monthFormat, calendar.get(Calendar.MONTH) + 1)
        remoteViews.setTextViewText(dateTextResId, "$monthStr/$dayStr")

        val highTemp = forecastList[index].highTempLevel
        remoteViews.setTextViewText(tempTextResId,
            forecastList[index].lowTempLevel.toString() + separator + highTemp + ""
        )

        val windDrawable = WeatherText.parseRank(forecastList[index].windClass.toString())
        remoteViews.setImageViewResource(iconResId, windDrawable)
    }
}
