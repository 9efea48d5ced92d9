/*
 * Supplies the app's state and config data through a repository contract. The live methods build
 * parameter lists from commonParams or AppConfig, encode them, await an ApiService call on
 * Dispatchers.IO, and turn any thrown exception into a response with code -1 and the exception's
 * message. fetchPayload also sorts and MD5-signs its parameters, base64url-encodes them and
 * reports events when data is missing or the call fails. refreshState and decodeAssetConfig read
 * an encrypted asset named after the app, decrypt it with ResponseCipher and parse it with Gson.
 * The other methods return fixed values without any I/O, and methods share only the lazily created
 * Gson and ApiService.
 */
package app.net.service.task

import android.net.ParseException

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import app.crypto.asset.AssetLoader
import app.base.kit.crypto.ResponseCipher
import app.base.kit.runtime.context.ContextHolder
import app.base.kit.tools.bus.MessageBus
import app.base.kit.tools.log.logDebug
import app.common.lang.builder.Builders
import app.common.text.codec.cipher.StringCodec
import app.device.info.provider.DeviceInfo
import app.main.core.data.AppConfig
import app.main.core.data.EnvironmentChecker
import app.main.core.data.EventReporter
import app.main.core.data.bean.AdConfig
import app.main.core.data.bean.AdField
import app.main.core.data.bean.ApiException
import app.main.core.data.bean.DelayOption
import app.main.core.data.bean.EventParams
import app.main.core.data.bean.EventRecord
import app.crypto2.RemoteConfig
import app.main.core.data.bean.TokenInfo
import app.main.core.data.event.ConfigLogger
import app.main.core.data.event.EventDispatcher
import app.main.core.data.net.ApiService
import app.main.core.data.net.commonParams
import app.main.core.data.net.encodeParams
import app.main.core.data.net.joinParams
import app.telemetry.signing.model.ApiResponse
import app.main.core.data.net.model.ConfigItem
import app.main.core.data.net.paramComparator
import app.main.core.data.net.repository.StateRepository
import app.main.core.data.user.UserManager
import app.storage.local.db.record.dao.RecordStore

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.xc.codec.StringDecoder

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONException

import retrofit2.HttpException

class StateImpl : StateRepository {
    /**
     * Created on first use and shared by refreshState and decodeAssetConfig, so Gson is never
     * built if neither asset method runs.
     */
    private val gson: Gson by lazy { Gson() }
    /**
     * Resolved from ApiServiceFactory on the first network call rather than when StateImpl is
     * constructed.
     */
    private val apiService: ApiService by lazy { ApiServiceFactory.instance }

    /**
     * Built entirely in memory with no network call; code is forced to 200 so callers see a
     * successful response carrying the locally made AdField.
     */
    override suspend fun loadSettings(): ApiResponse<AdField> {
        val oAdField = AdField()
        // Each option pairs a label with a duration in seconds, for example 1 hour gives "3600",
        // 12 gives "43200", 24 gives "86400" and 48 gives "172800"; the first option's value is a
        // decoded string, not a computed duration.
        oAdField.mDelayRank = ArrayList<DelayOption>().apply {
            add(DelayOption(StringCodec.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 36)))
            add(DelayOption(StringDecoder.decode(byteArrayOf(), 235), TimeUnit.HOURS.toSeconds(1L).toString()))
            add(DelayOption(StringDecoder.decode(byteArrayOf(), 162), TimeUnit.HOURS.toSeconds(12L).toString()))
            add(DelayOption(StringCodec.decode(byteArrayOf(), 211), TimeUnit.HOURS.toSeconds(24L).toString()))
            add(DelayOption(StringDecoder.decode(byteArrayOf(), 5), TimeUnit.HOURS.toSeconds(48L).toString()))
        }
        return ApiResponse<AdField>().apply {
            this.code = 200
            this.message = StringCodec.decode(byteArrayOf(), 63)
            this.data = oAdField
        }
    }

    /**
     * Only switches to the IO dispatcher and returns a default ApiResponse; no request is sent,
     * and fetchRemoteConfig and fetchTokenInfo below behave the same way.
     */
    override suspend fun fetchAdConfig(): ApiResponse<AdConfig> = withContext(Dispatchers.IO) {
        ApiResponse()
    }

    override suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig> = withContext(Dispatchers.IO) {
        ApiResponse()
    }

    override suspend fun fetchTokenInfo(): ApiResponse<TokenInfo> = withContext(Dispatchers.IO) {
        ApiResponse()
    }

    /**
     * Reads updatedAt from the stored entry under a fixed key, falling back to 0L when the lookup
     * yields no value.
     */
    override fun getServerOffset(): Long {
        return RecordStore.getEntry(StringDecoder.decode(byteArrayOf(), 245))?.updatedAt ?: 0L
    }

    override suspend fun fetchConfigPayload(): ApiResponse<AdField> = withContext(Dispatchers.IO) {
        val params = commonParams()
        // The pair is built but not added to the request parameters
        StringCodec.decode(byteArrayOf(), 96) to AppConfig.getClientId()
        // Only the common parameters reach encodeParams, which produces the string passed to the
        // service call.
        val request = encodeParams(params)
        // Any Exception becomes a -1 response; a null message ends up as the text "null", because
        // toString on a null String? returns that literal.
        val result = try {
            apiService.fetchAdFieldAsync(request).await()
        } catch (cause: Exception) {
            ApiResponse(-1, cause.message.toString())
        }
        result
    }

    /**
     * Returns a default response without any I/O.
     */
    override suspend fun fetchSettingPayload(): ApiResponse<AdField> = withContext(Dispatchers.IO) {
        ApiResponse()
    }

    /**
     * Despite its name, this requests remote configuration through fetchRemoteConfigAsync and
     * uploads nothing beyond the common parameters.
     */
    override suspend fun uploadRecords(): ApiResponse<RemoteConfig> = withContext(Dispatchers.IO) {
        val params = commonParams()
        // The pair is built but not added to the request parameters
        StringDecoder.decode(byteArrayOf(), 130) to DeviceInfo.get().deviceId
        val request = encodeParams(params)
        val result = try {
            apiService.fetchRemoteConfigAsync(request).await()
        } catch (cause: Exception) {
            ApiResponse(-1, cause.message.toString())
        }
        result
    }

    override suspend fun loadCache(): ApiResponse<TokenInfo> = withContext(Dispatchers.IO) {
        val appInfo = AppConfig.appInfo
        // Uses its own four-entry list instead of commonParams: app id, app version, a fixed
        // decoded value and channel, all taken from AppConfig.appInfo except the fixed value.
        val request = encodeParams(
            arrayListOf(
                StringCodec.decode(byteArrayOf(), 169) to appInfo.appId,
                StringDecoder.decode(byteArrayOf(), 7) to appInfo.appVersion(),
                StringCodec.decode(byteArrayOf(), 140) to StringCodec.decode(byteArrayOf(), 112),
                StringDecoder.decode(byteArrayOf(), 96) to appInfo.channel
            )
        )
        val result = try {
            apiService.fetchTokenInfoAsync(request).await()
        } catch (cause: Exception) {
            ApiResponse(-1, cause.message.toString())
        }
        result
    }

    /**
     * Ignores its argument and always reports success; parseResult, sendRecord, saveRemoteConfig
     * and sendSetting below likewise do no work beyond the IO switch.
     */
    override suspend fun saveCache(response: ApiResponse<TokenInfo>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun parseResult(list: List<EventRecord>): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            ApiResponse()
        }

    override suspend fun sendRecord(response: ApiResponse<AdField>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun saveRemoteConfig(response: ApiResponse<RemoteConfig>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun sendSetting(response: ApiResponse<AdConfig>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    /**
     * Fetches the ConfigItem list with only the common parameters, using the same -1 error mapping
     * as the other calls.
     */
    override suspend fun loadKeys(): ApiResponse<List<ConfigItem>> = withContext(Dispatchers.IO) {
        val request = encodeParams(commonParams())
        val result = try {
            apiService.fetchItemsAsync(request).await()
        } catch (cause: Exception) {
            ApiResponse(-1, cause.message.toString())
        }
        result
    }

    override suspend fun fetchPayload(): ApiResponse<AdConfig> = withContext(Dispatchers.IO) {
        val params = commonParams()
        // The pair is built but not added to the request parameters
        StringCodec.decode(byteArrayOf(), 148) to
            if (UserManager.isLoggedIn()) StringCodec.decode(byteArrayOf(), 69) else StringDecoder.decode(byteArrayOf(), 242)
        // Read before signing, but its flag is appended only after the signature, so it is not
        // covered by the sign value.
        val abnormal = EnvironmentChecker.isAbnormal()
        // Sorting first gives the signed string a fixed key order, whatever order commonParams
        // returns.
        params.sortWith(paramComparator)
        val appInfo = AppConfig.appInfo
        // The signed text is the joined sorted parameters, then a decoded separator, then the app
        // key.
        val signSource = Builders.of(joinParams(params))
            .append(StringDecoder.decode(byteArrayOf(), 14)).append(appInfo.appKey)
            .toString()
        // MD5 over the UTF-8 bytes, rendered by okio as 32 lowercase hex characters.
        val sign = signSource.encodeUtf8().md5().hex()
        // Appended after the digest and not re-sorted, so the sign entry sits after the sorted
        // parameters and is not part of its own input.
        params.add(StringDecoder.decode(byteArrayOf(), 205) to sign)
        params.add(
            StringCodec.decode(byteArrayOf(), 173) to
                if (abnormal) StringDecoder.decode(byteArrayOf(), 175) else StringDecoder.decode(byteArrayOf(), 98)
        )
        // The final request is the whole joined list, sign and flag included, as URL-safe Base64
        // of its UTF-8 bytes.
        val request = joinParams(params).encodeUtf8().base64Url()
        val result = try {
            val requestEvent = StringDecoder.decode(byteArrayOf(), 85)
            // The bus event goes out before the network call, so it is sent even when the call
            // then fails.
            MessageBus.shared.get().send(requestEvent)
            val response = apiService.fetchAdConfigAsync(request).await()
            // A response without data is still returned; it only triggers one of two report
            // events, chosen by isSuccess.
            if (response.data == null) {
                if (response.isSuccess()) {
                    EventReporter.report(
                        StringCodec.decode(byteArrayOf(), 56),
                        EventParams.of(StringCodec.decode(byteArrayOf(), 49))
                    )
                } else {
                    EventReporter.report(
                        StringDecoder.decode(byteArrayOf(), 208),
                        EventParams.of(StringCodec.decode(byteArrayOf(), 127))
                    )
                }
                // Only status codes 408 and 412 post an extra event, each with an empty callback;
                // any other code posts nothing.
                when (response.code) {
                    408 -> EventDispatcher.post(StringCodec.decode(byteArrayOf(), 184)) {}
                    412 -> EventDispatcher.post(StringDecoder.decode(byteArrayOf(), 201)) {}
                }
            }
            response
        } catch (e: Exception) {
            // Event name decoded from an XOR-chained byte array
            val nameBytes = byteArrayOf()
            // Walks from the last index down to 1, XORing each byte with the byte before it;
            // because the walk runs downward, each step uses a predecessor that has not been
            // changed yet.
            var index = nameBytes.size - 1
            if (1 <= index) {
                while (true) {
                    val next = index - 1
                    nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
                    if (1 > next) {
                        break
                    }
                    index = next
                }
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead.
            nameBytes[0] = (217.toByte().toInt() xor nameBytes[0].toInt()).toByte()
            val eventName = String(nameBytes, Charsets.UTF_8)
            // The first matching branch wins; for an HttpException the value is its status code as
            // text, for example 500 gives "500", and any exception type not listed falls to the
            // else branch.
            val errorParams: ArrayMap<String, String> = when (e) {
                is HttpException -> arrayMapOf(
                    StringDecoder.decode(byteArrayOf(), 157) to e.code().toString()
                )
                is JsonParseException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 35) to StringDecoder.decode(byteArrayOf(), 17)
                )
                is JSONException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 214) to StringCodec.decode(byteArrayOf(), 27)
                )
                is ParseException -> arrayMapOf(
                    StringDecoder.decode(byteArrayOf(), 173) to StringDecoder.decode(byteArrayOf(), 237)
                )
                is ConnectException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 184) to StringCodec.decode(byteArrayOf(), 239)
                )
                is UnknownHostException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 156) to StringDecoder.decode(byteArrayOf(), 80)
                )
                is ApiException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 180) to StringDecoder.decode(byteArrayOf(), 122) + 0
                )
                else -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 155) to StringCodec.decode(byteArrayOf(), 17)
                )
            }
            // The report is sent before the failure response is built, so every caught exception
            // produces exactly one report.
            EventReporter.report(eventName, errorParams)
            ApiResponse(-1, e.message.toString())
        }
        result
    }

    override suspend fun refreshState(): ApiResponse<RemoteConfig> = withContext(Dispatchers.IO) {
        // The asset name is the app name with a decoded suffix, and the second decoded string
        // passed to the loader is used to open the encrypted asset.
        val assetPath = AppConfig.getAppName() + StringDecoder.decode(byteArrayOf(), 165)
        val loaded = AssetLoader.loadEncryptedAsset(
            ContextHolder.getContext(), assetPath,
            StringCodec.decode(byteArrayOf(), 91)
        )
        val content = loaded.value as String?
        val result = if (content.isNullOrEmpty()) {
            ApiResponse(-1, loaded.error)
        } else {
            try {
                val jsonBuffer = ResponseCipher.decryptResponse(content)
                // The anonymous TypeToken keeps the generic RemoteConfig argument at runtime;
                // parsing with a plain class would leave data as a generic map.
                val type = object : TypeToken<ApiResponse<RemoteConfig>>() {}.type
                gson.fromJson<ApiResponse<RemoteConfig>>(jsonBuffer, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // A decryption or parsing failure prints the stack trace and returns -1 with a
                // fixed decoded message instead of the exception text.
                ApiResponse(-1, StringDecoder.decode(byteArrayOf(), 78))
            }
        }
        result
    }

    /**
     * Follows the same load, decrypt and parse steps as refreshState for AdConfig, and adds debug
     * logs of the loader result and of the decrypted JSON.
     */
    override suspend fun decodeAssetConfig(): ApiResponse<AdConfig> =
        withContext(Dispatchers.IO) {
            val assetPath = AppConfig.getAppName() + StringCodec.decode(byteArrayOf(), 113)
            val loaded = AssetLoader.loadEncryptedAsset(
                ContextHolder.getContext(), assetPath,
                StringDecoder.decode(byteArrayOf(), 160)
            )
            // The loader result is concatenated into the message, so its toString form is what
            // gets logged.
            ConfigLogger.logDebug(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 17) + loaded
            )
            val content = loaded.value as String?
            val result = if (content.isNullOrEmpty()) {
                ApiResponse(-1, loaded.error)
            } else {
                try {
                    val jsonBuffer = ResponseCipher.decryptResponse(content)
                    ConfigLogger.logDebug(
                        StringCodec.decode(byteArrayOf(), 195),
                        StringCodec.decode(byteArrayOf(), 108) + jsonBuffer
                    )
                    val type = object : TypeToken<ApiResponse<AdConfig>>() {}.type
                    gson.fromJson<ApiResponse<AdConfig>>(jsonBuffer, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResponse(-1, StringDecoder.decode(byteArrayOf(), 169))
                }
            }
            result
        }

    companion object {
        /**
         * Evaluated once, when the companion object first initializes, so later changes to the
         * user token are not reflected in TAG.
         */
        val TAG: String = AppConfig.getUserToken()

        init {
            StringDecoder.decode(byteArrayOf(), 146)
            StringDecoder.decode(byteArrayOf(), 38)
            StringCodec.decode(byteArrayOf(), 15)
            StringCodec.decode(byteArrayOf(), 249)
            StringCodec.decode(byteArrayOf(), 237)
        }
    }
}
