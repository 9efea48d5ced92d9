/*
 * Holds an ad configuration deserialized from JSON, mapping short keys (through ConfigKey, or
 * through Gson's SerializedName imported as JsonKey) onto lists of AdScene entries and mostly
 * string-typed settings. Numeric settings are not stored as numbers; LazyProperty wrappers parse
 * them from the string fields when read. LongSetting instances use IntervalCallable, which reads
 * endTime, as their default source, while the Int and Long limit properties carry fixed defaults
 * and clamp parsed values to at least 1. AdScene is one scene entry and keeps its parsed label as
 * a cached index. Plain getters such as maxRetryValue, isEnabled and isSettingPageShown re-parse
 * their string field on every access.
 */
package ads.config

import app.cache.lazy.LazyProperty
import com.google.gson.annotations.SerializedName as JsonKey
import app.text.builder.util.BuilderDecoder
import app.text.codec.internal.impl.StringCipher
import com.xc.tqh.StringDecoder
import java.util.concurrent.Callable

class AdConfig {
    /**
     * String fields start from decoded constants or empty literals, and list and nullable fields
     * start as null until the JSON supplies the key.
     */
    @ConfigKey("h")
    var highAds: List<AdScene>? = null

    @ConfigKey("l")
    var lowAds: List<AdScene>? = null

    @ConfigKey("k")
    var fallbackUrl: String = StringDecoder.decode(byteArrayOf(), 208)

    @ConfigKey("e")
    var endTime: String = StringDecoder.decode(byteArrayOf(), 86)

    @ConfigKey("f")
    var extraText: String = ""

    @ConfigKey("g")
    var subtitle: String = ""
    @ConfigKey("b1")
    var title: String = StringCipher.decode(byteArrayOf(), 201)

    @ConfigKey("j1")
    var deepLinkTag: String = StringDecoder.decode(byteArrayOf(), 56)

    @ConfigKey("a4")
    var adPath: String = StringCipher.decode(byteArrayOf(), 82)

    @ConfigKey("a5")
    var titleView: String = StringDecoder.decode(byteArrayOf(), 213)

    @ConfigKey("a6")
    var adPlacement: String  = StringDecoder.decode(byteArrayOf(), 9)

    @ConfigKey("a7")
    var iconUrl: String  = StringCipher.decode(byteArrayOf(), 11)

    @ConfigKey("a8")
    var categoryName: String  = StringDecoder.decode(byteArrayOf(), 80)

    @ConfigKey("a9")
    var sessionKey: String  = StringCipher.decode(byteArrayOf(), 86)

    @ConfigKey("o")
    var adUnitId: String? = null

    @ConfigKey("r")
    var rewardId: String? = null

    @ConfigKey("i")
    var interstitialAds: List<AdScene>? = null

    @ConfigKey("n")
    var nativeAds: List<AdScene>? = null

    @ConfigKey("f2")
    var bannerAds: List<AdScene>? = null

    @ConfigKey("j")
    var splashAds: List<AdScene>? = null

    @ConfigKey("m")
    var popupAds: List<AdScene>? = null

    @ConfigKey("p")
    var region: String? = null

    @ConfigKey("q")
    var qualifier: String? = null
    @ConfigKey("s")
    var sessionId: String = StringCipher.decode(byteArrayOf(), 15)

    @ConfigKey("t")
    var trackingId: String = StringDecoder.decode(byteArrayOf(), 150)

    @ConfigKey("u")
    var refreshRate: String = StringDecoder.decode(byteArrayOf(), 45)

    @ConfigKey("v")
    var displayCount: String = StringDecoder.decode(byteArrayOf(), 59)

    @ConfigKey("v1")
    var requestLimit: String = StringDecoder.decode(byteArrayOf(), 139)

    @ConfigKey("w")
    var adMarker: String = StringCipher.decode(byteArrayOf(), 157)

    @ConfigKey("x")
    var imageUrl: String = StringCipher.decode(byteArrayOf(), 187)

    @ConfigKey("y")
    private var displayMode: String = StringCipher.decode(byteArrayOf(), 125)

    @ConfigKey("z")
    var enabledFlag: String = StringDecoder.decode(byteArrayOf(), 94)

    @ConfigKey("a1")
    var bannerTitle: String = StringCipher.decode(byteArrayOf(), 21)

    @ConfigKey("c1")
    var subtitleText: String = ""
    @ConfigKey("d1")
    var extraLabel: String = StringCipher.decode(byteArrayOf(), 92)

    @ConfigKey("e1")
    var maxRetry: String = StringCipher.decode(byteArrayOf(), 109)

    @ConfigKey("f1")
    var caption: String = StringDecoder.decode(byteArrayOf(), 217)

    @ConfigKey("g1")
    var placementTag: String = ""

    @ConfigKey("h1")
    var placementTitle: String = StringCipher.decode(byteArrayOf(), 25)

    @ConfigKey("i1")
    var taskId: String = StringCipher.decode(byteArrayOf(), 236)

    @ConfigKey("a2")
    var adRequestUrl: String = StringCipher.decode(byteArrayOf(), 62)

    @ConfigKey("a3")
    var clickUrl: String = StringDecoder.decode(byteArrayOf(), 180)

    @ConfigKey("b2")
    var adLabel: String = StringCipher.decode(byteArrayOf(), 183)

    @ConfigKey("c2")
    var widthHint: String = StringDecoder.decode(byteArrayOf(), 252)

    @ConfigKey("d2")
    var iconSize: String = StringCipher.decode(byteArrayOf(), 247)

    @ConfigKey("e2")
    var linkText: String  = StringDecoder.decode(byteArrayOf(), 37)

    /**
     * Unlike the ConfigKey fields, the JSON name here is given in full through Gson's
     * SerializedName.
     */
    @JsonKey("taAdIt")
    var taAdLabel: String = StringCipher.decode(byteArrayOf(), 123)
    @ConfigKey("g2")
    var subLabel: String = StringCipher.decode(byteArrayOf(), 38)

    @JsonKey("animStyleCtr")
    var animStyles: Array<AdViewModel>? = null

    @JsonKey("taPointStyle")
    var taPointStyle: List<AdScene>? = null

    @JsonKey("pIt")
    var pitValue: String? = null

    @JsonKey("pEt")
    var petSetting: String? = null

    @JsonKey("")
    var plainText: String? = null

    @JsonKey("showSettingPage")
    var showSettingPage: String? = null

    @JsonKey("openLifeTime")
    var openLifeTime: String? = null

    @JsonKey("lotteStyleCtr")
    var lotteStyle: AdViewModel? = null

    @JsonKey("pSt")
    var pageStatus: String? = null
    @JsonKey("highAdScenes")
    var highAdScenes: AdStyleConfig? = null

    /**
     * Yields adRequestUrl as a Long unless it is empty, equals a decoded constant, or fails to
     * parse, and in those cases yields null; for example "300" gives 300L and "abc" gives null,
     * leaving the value to the IntervalCallable default.
     */
    @Transient
    val cacheSetting = LongSetting { adRequestUrl.takeIf { !it.isNullOrEmpty() && it != StringCipher.decode(byteArrayOf(), 56) }?.toLongOrNull() }

    @Transient
    val timeoutSetting = LongSetting { sessionId.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 83) }?.toLongOrNull() }

    @Transient
    val trackingIdSetting = LongSetting { trackingId.takeIf { !it.isNullOrEmpty() && it != StringCipher.decode(byteArrayOf(), 96) }?.toLongOrNull() }

    @Transient
    val pageTimeSetting = LongSetting { refreshRate.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 199) }?.toLongOrNull() }

    // 取值至少为 1，无效时用默认值
    @Transient
    val popupLimitSetting = LazyProperty(IntDefault(50)) { displayCount.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }

    /**
     * Same pattern as popupLimitSetting with a default of 150: "0" or "-5" becomes 1 through
     * coerceAtLeast, while "x" yields null and the default applies.
     */
    @Transient
    val requestLimitSetting = LazyProperty(IntDefault(150)) { requestLimit.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }

    /**
     * Parses imageUrl, not a count-named field, as the Int source for this limit.
     */
    @Transient
    val bannerLimitSetting = LazyProperty(IntDefault(50)) { imageUrl.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }

    @Transient
    val interstitialLimitSetting = LazyProperty(IntDefault(50)) { adMarker.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }

    @Transient
    val adLabelLimitSetting = LazyProperty(IntDefault(50)) { adLabel.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }

    /**
     * Long counterpart of the limit settings, with a default of 120 and a minimum of 1.
     */
    @Transient
    val fallbackSetting = LazyProperty(LongDefault(120L)) { fallbackUrl.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.coerceAtLeast(1L) }

    // 来源为空串，回调总返回 null，取值落到默认间隔
    @Transient
    val delaySetting = LongSetting { "".takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(-80), 228) }?.toLongOrNull() }

    /**
     * As with delaySetting, the empty literal fails isNotEmpty, so the comparison is never
     * evaluated and the callable always yields null.
     */
    @Transient
    val splashTimeoutSetting = LongSetting { "".takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(48), 0) }?.toLongOrNull() }

    /**
     * Same always-null source as the two settings above.
     */
    @Transient
    val sessionSetting = LongSetting { "".takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 233) }?.toLongOrNull() }

    /**
     * Re-parsed from maxRetry on every read; any non-numeric or empty string gives 3.
     */
    val maxRetryValue: Int get() = maxRetry.toIntOrNull() ?: 3

    /**
     * Reads extraLabel rather than endTime, with 3 as the fallback when it does not parse.
     */
    val endTimeValue: Int get() = extraLabel.toIntOrNull() ?: 3

    /**
     * Inner so that each new IntervalCallable can read this instance's endTime; the given callable
     * is the primary source and IntervalCallable the default.
     */
    inner class LongSetting(callable: Callable<Long?>) : LazyProperty<Long>(IntervalCallable(), callable)

    // endTime 为空时取默认串，解析失败时为 60
    inner class IntervalCallable : Callable<Long> {
        override fun call(): Long {
            // endTime is read when call runs, not when the LongSetting is built, so later changes
            // to endTime affect the default; "90" gives 90L.
            return (endTime.takeIf { !it.isNullOrEmpty() }
                ?: StringCipher.decode(byteArrayOf(), 5))
            .toLongOrNull() ?: 60L
        }
    }

    /**
     * One entry in the scene lists, mixing short ConfigKey names with full JsonKey names.
     */
    class AdScene {
        @ConfigKey("k1")
        var id: String = ""

        @ConfigKey("l1")
        var label: String = ""

        @ConfigKey("m1")
        var note: String = ""

        @JsonKey("close")
        var closeText: String = StringDecoder.decode(byteArrayOf(), 236)

        @JsonKey("deeplink")
        var deepLink: String = StringDecoder.decode(byteArrayOf(), 55)

        @JsonKey("xIconZoom")
        var iconZoom: String = StringDecoder.decode(byteArrayOf(), 243)

        @JsonKey("path")
        var path: List<String>? = null

        @JsonKey("outNewsSw")
        var outNewsSwitch: String = ""


        /**
         * True only for an exact, case-sensitive match of closeText against a decoded constant.
         */
        val isCloseSentinel: Boolean get() = !closeText.isNullOrEmpty() && closeText == StringDecoder.decode(byteArrayOf(), 83)

        //缓存已解析的 index 结果，避免重复 String.toIntOrNull()
        @Transient
        private var cachedIndex: Int = -1

        //将 label 解析为 int，解析失败时保持 -1
        val index: Int
            get() {
                // -1 means "not parsed yet", so a label that fails to parse, or parses to -1, is
                // parsed again on every read; once another value is stored, later changes to label
                // are no longer reflected.
                if (cachedIndex == -1) {
                    label.toIntOrNull()?.let { cachedIndex = it }
                }
                return cachedIndex
            }

        //拷贝
        fun copy(): AdScene {
            return AdScene().apply {
                this.id = this@AdScene.id
                this.label = this@AdScene.label
                this.outNewsSwitch = this@AdScene.outNewsSwitch
                this.path = this@AdScene.path
                this.note = this@AdScene.note
                this.closeText = this@AdScene.closeText
                // Goes through the index getter, so the copy's cache starts with the parsed value
                // (or -1) instead of being re-derived; path is assigned by reference, so both
                // scenes share one list.
                this.cachedIndex = this@AdScene.index
                this.iconZoom = this@AdScene.iconZoom
                this.deepLink = this@AdScene.deepLink
            }
        }

        /**
         * Joins id, label and path with decoded separators, then BuilderDecoder.appendAndBuild
         * adds its part and returns the finished string.
         */
        override fun toString(): String {
            val builder = StringBuilder().apply {
                append(StringCipher.decode(byteArrayOf(), 47)).append(id)
                append(StringCipher.decode(byteArrayOf(), 73)).append(label)
                append(StringCipher.decode(byteArrayOf(), 216)).append(path)
            }
            return BuilderDecoder.appendAndBuild(byteArrayOf(), 46, builder)
        }
    }

    /**
     * The delegate annotation marks the backing delegate field transient, so Gson, which skips
     * transient fields by default, never writes or reads the LazyProperty itself; timeout is
     * obtained through timeoutSetting.
     */
    @delegate:Transient
    val timeout by timeoutSetting
    @delegate:Transient
    val splashTimeout by splashTimeoutSetting
    /**
     * Compared exactly against a decoded constant on each access; any other value, including an
     * empty one, is false.
     */
    val isEnabled: Boolean get() = enabledFlag == StringCipher.decode(byteArrayOf(), 148)
    val isTagged: Boolean get() = deepLinkTag == StringCipher.decode(byteArrayOf(), 251)

    /**
     * A null or non-numeric showSettingPage becomes 0 and returns false; only a value parsing to
     * exactly 1 returns true, so "2" is false.
     */
    fun isSettingPageShown(): Boolean {
        val flag = showSettingPage?.toIntOrNull() ?: 0
        return flag == 1
    }
}
