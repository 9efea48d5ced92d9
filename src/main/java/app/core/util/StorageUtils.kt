/*
 * Offers small file helpers: the public DCIM path, the last segment of a path split on either
 * slash kind, and a buffered copy between two paths that returns false and logs on any exception.
 */
package app.core.util

import android.os.Environment
import app.log.Log2
import app.text.codec.bytestrings.decoder.ByteStringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object StorageUtils {
    @JvmStatic
    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    @JvmStatic
    fun getFileName(sourcePath: String?): String? {
        if (sourcePath == null) {
            return null
        }
        val lastDash = sourcePath.lastIndexOf('/')
        val lastBackSlash = sourcePath.lastIndexOf('\\')
        // The larger index wins, so either separator works; with none the index is -1 and the
        // whole string returns, e.g. "a/b\c.jpg" gives "c.jpg".
        return sourcePath.substring(lastDash.coerceAtLeast(lastBackSlash) + 1)
    }

    /**
     * 复制文件,src-待复制的原文件,dst-复制后的文件
     */
    @JvmStatic
    fun copyFile(srcPath: String, dstPath: String): Boolean {
        try {
            val srcFile = File(srcPath)
            // Bad sources return false before the destination file is opened.
            if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) {
                return false
            }
            val inrputStream = FileInputStream(srcPath)
            val outputStream = FileOutputStream(dstPath)
            val buffer = ByteArray(1024)
            var size: Int

            /**
             * 从输入流中读取字节序列到缓冲区中，长度为数组b的长度。返回实际读取的字节数，一般情况下会和b的长度相同，
             * 但是也可能出现不一致的情况。读到输入流尾部时，返回-1（和read()方法一样）
             */
            while (inrputStream.read(buffer).also { size = it } != -1) {
                // Only size bytes are written, since a read may fill the buffer partly.
                outputStream.write(buffer, 0, size)
            }
            //关闭流
            inrputStream.close()
            outputStream.flush()
            outputStream.close()
            return true
        } catch (e: java.lang.Exception) {
            Log2.logFormattedInfo(ByteStringDecoder.decode(byteArrayOf(), 188), ByteStringDecoder.decode(byteArrayOf(), 203) + e.message)
        }
        return false
    }
}
