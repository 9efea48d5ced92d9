/*
 * Gson-mapped article record: source, url, title and cover can be read from outside but have
 * private setters. The image string, comment count, display flag and category stay private, and
 * the images are exposed only as a list built on demand.
 */
package ad.cpu.feed

import app.common.text.codec.bytes.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder
import java.io.Serializable

class ArticleInfo : Serializable {

    /**
     * The private setter means outside code can only read this value. It comes from Gson or from
     * this class.
     */
    @JsonKey("f")
    var from = ""
        private set

    @JsonKey("u")
    var url = ""
        private set

    @JsonKey("t")
    var title = ""
        private set

    @JsonKey("p")
    var cover = ""
        private set

    @JsonKey("i")
    private var images = ""

    @JsonKey("cmt_num")
    private var commentCount = ""

    @JsonKey("display")
    private var display = ""

    @JsonKey("c")
    private var category = ""


    /**
     * Builds a new list on each read, so changes to the returned list never reach the stored
     * string. An empty images string gives an empty list.
     */
    val imageList: List<String>
        get() {
            val imageList: MutableList<String> = mutableListOf()
            if (images.isNotEmpty()) {
                val split: List<String> = images.split(*arrayOf<String>())
                split.forEach {
                    imageList.add(it)
                }
            }
            return imageList
        }

    override fun toString(): String {
        // Lists each field after a decoded label, in declaration order, and ends with a closing
        // parenthesis.
        return "${StringDecoder.decode(byteArrayOf(), 134)}$from" + "${StringDecoder.decode(byteArrayOf(), 9)}$url" + "${StringDecoder.decode(byteArrayOf(), 105)}$title" + "${ByteStrings.decode(byteArrayOf(), 174)}$cover" + "${ByteStrings.decode(byteArrayOf(), 198)}$images" + "${StringDecoder.decode(byteArrayOf(), 154)}$commentCount" + "${ByteStrings.decode(byteArrayOf(), 202)}$display" + "${ByteStrings.decode(byteArrayOf(), 46)}$category" + ")"
    }
}
