/*
 * Room entity for one junk-file rule stored in table CleanDB. Each row ties a package and app name
 * to a junk type, file type, description, file path, root path and cleanup strategy. The indices
 * back lookups by those columns, and toString renders every field for logging.
 */
package app.clean.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.TextDecoder
import com.xc.strings.StringDecoder

/**
 * In SQLite, the composite indices also serve queries that filter on their first column alone,
 * such as junk_type or file_path.
 */
@Entity(
    tableName = "CleanDB",
    indices = [
        Index(value = [
            "junk_type",
            "file_type"
        ]),
        Index(value = ["strategy"]),
        Index(value = ["file_path"]),
        Index(value = [
            "file_path",
            "root_path"
        ]),
        Index(value = ["pkg_name"]),
    ]
)
/**
 * filePath and rootPath are var. Since this is a data class, changing them after the entry is
 * placed in a hash-based collection changes its hash.
 */
data class JunkEntry(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val recordId: Long? = 0,
    @ColumnInfo(name = "pkg_name")
    val pkgName: String?,
    @ColumnInfo(name = "app_name")
    val appName: String?,
    @ColumnInfo(name = "junk_type")
    val junkType: Int?,
    @ColumnInfo(name = "file_type")
    val fileType: Int?,
    @ColumnInfo(name = "desc")
    val desc: String?,
    @ColumnInfo(name = "file_path")
    var filePath: String?,
    @ColumnInfo(name = "root_path")
    var rootPath: String? = StringDecoder.decode(byteArrayOf(), 54),
    @ColumnInfo(name = "strategy")
    val strategy: Int?,
    @ColumnInfo(name = "update")
    val update: String? = ""
) {
    /**
     * Concatenates each field's value after a decoded label, in declaration order, and closes the
     * text with a parenthesis.
     */
    override fun toString(): String {
        return (TextDecoder.decode(byteArrayOf(), 240) + recordId +
                StringDecoder.decode(byteArrayOf(), 132) + pkgName +
                StringDecoder.decode(byteArrayOf(), 61) + appName +
                TextDecoder.decode(byteArrayOf(), 86) + junkType +
                TextDecoder.decode(byteArrayOf(), 50) + fileType +
                StringDecoder.decode(byteArrayOf(), 76) + desc +
                StringDecoder.decode(byteArrayOf(), 3) + filePath +
                StringDecoder.decode(byteArrayOf(), 156) + rootPath +
                TextDecoder.decode(byteArrayOf(), 14) + strategy +
                StringDecoder.decode(byteArrayOf(), 81) + update +
                ")")
    }
}
