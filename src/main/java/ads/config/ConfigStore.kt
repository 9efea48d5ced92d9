/*
 * Holds up to four Gson-mapped ad slot entries, read from the JSON keys tab1 to tab4, and a
 * missing key leaves that slot null. Each TabItem carries a type, SDK identifiers and a promote id
 * as strings that stay empty when absent, and it defines value equality over four of those fields.
 */
package ads.config

import com.xc.tqh.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import text.cipher.StringCipher

class ConfigStore {

    @JsonKey(value = "tab1")
    val tab1: TabItem? = null

    @JsonKey(value = "tab2")
    val tab2: TabItem? = null

    @JsonKey(value = "tab3")
    val tab3: TabItem? = null

    @JsonKey(value = "tab4")
    val tab4: TabItem? = null

    companion object {
        // decoded once at class load; the results are unused
        init {
            StringCipher.decode(byteArrayOf(), 112)
            StringCipher.decode(byteArrayOf(), 26)
            StringCipher.decode(byteArrayOf(), 123)
            StringCipher.decode(byteArrayOf(), 122)
            StringDecoder.decode(byteArrayOf(), 42)
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

    class TabItem {
        @JsonKey("type")
        val type: String = ""

        @JsonKey("sdkType")
        val sdkType: String = ""

        @JsonKey("sdkAppid")
        val sdkAppId: String = ""


        @JsonKey("sdkCode")
        val sdkCode: String = ""

        @JsonKey("promoteld")
        val promoteId: String = ""

        /**
         * Two TabItems are equal when type, sdkType, sdkAppId and sdkCode all match, so entries
         * that differ only in promoteId count as equal. Any other object falls to identity
         * equality, which is false here.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                type == other.type &&
                        sdkType == other.sdkType &&
                        sdkAppId == other.sdkAppId &&
                        sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }
        }

        /**
         * Folds in the same four fields as equals with the 31 multiplier and leaves promoteId out
         * in the same way, so any two equal items share a hash.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Labels and values alternate, and every value comes straight from a field, so an empty
         * field still shows its label.
         */
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 231) + type +
                    StringCipher.decode(byteArrayOf(), 163) + sdkType +
                    StringDecoder.decode(byteArrayOf(), 183) + sdkAppId +
                    StringCipher.decode(byteArrayOf(), 150) + sdkCode +
                    StringCipher.decode(byteArrayOf(), 47) + promoteId +
                    StringCipher.decode(byteArrayOf(), 123)

    }
}
