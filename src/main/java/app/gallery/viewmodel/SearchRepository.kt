package app.gallery.viewmodel

import app.bytes.ByteStrings
import app.download.DownloadObserver
import app.download.FileCache
import app.download.OkHttpInterceptorInstaller
import app.download.UrlListHolder as StoredUrlListType
import app.download.StreamApi
import app.download.UrlList as UrlListType
import app.log.Log2 as Logger
import app.network.http.ApiClient
import app.prefs.PrefsStore
import app.ui.mvvm.BaseViewModel
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SearchRepository: BaseViewModel() {
    val storeLazy by lazy {
        FileCache
    }

    var history: List<String>?

    init {
        // A missing or unreadable saved list leaves the history null
        history = try {
            Gson().fromJson<ArrayList<String>>(PrefsStore.getValue(), UrlListType().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun fetch(url : String){
        if(history != null) {
            for (u in history!!) {
                if (u == url) {
                    Logger.logFormattedWarn(
                        ByteStrings.decode(byteArrayOf(), 98),
                        ByteStrings.decode(byteArrayOf(), 141)
                    )
                    return
                }
            }
        }

        // Result codes: 3 = success, 6 = failure
        val callback: (Int) -> Unit = { res ->
            when(res) {
                3 -> {
                    Logger.logFormattedWarn(
                        StringDecoder.decode(byteArrayOf(), 203),
                        StringDecoder.decode(byteArrayOf(), 150)
                    )
                    try {
                        val saved = PrefsStore.getValue()
                        if (saved.isNullOrEmpty()) {
                            val list = ArrayList<String>()
                            list.add(url)
                            PrefsStore.setValue(Gson().toJson(list))
                        } else {
                            val list = Gson().fromJson<ArrayList<String>>(saved, StoredUrlListType().type)
                            list.add(url)
                            PrefsStore.setValue(Gson().toJson(list))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                6 -> {
                    Logger.logFormattedWarn(
                        ByteStrings.decode(byteArrayOf(), 207),
                        ByteStrings.decode(byteArrayOf(), 97)
                    )
                }
            }
        }

        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl != null && httpUrl.isHttps) {
            // The host becomes the base URL, the path is requested through the service
            ApiClient.createService(
                httpUrl.scheme + ByteStrings.decode(byteArrayOf(), 110) + httpUrl.host + "/",
                StreamApi::class.java,
                OkHttpInterceptorInstaller.INSTANCE
            ).fetchStream(httpUrl.encodedPath)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.subscribe(DownloadObserver(url, callback))
        } else {
            Logger.logFormattedWarn(
                ByteStrings.decode(byteArrayOf(), 234),
                StringDecoder.decode(byteArrayOf(), 57)
            )
            callback(6)
        }
    }
}
