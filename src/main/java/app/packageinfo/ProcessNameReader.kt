/*
 * Derives the current process name by reading a file whose path is built from the process id, and
 * tells whether a name denotes a sub-process. A failed read leaves the name empty.
 */
package app.packageinfo

import app.runtime.text.builder.StringBuilderHelper
import java.io.File
import okio.buffer
import okio.source

/**
 * 得到当前进程的名字
 *
 */
val currentProcessName: String
    get() {
        var processName = ""

        val pid = android.os.Process.myPid()
        // 由进程号拼出要读取的文件路径
        val pathBuilder = StringBuilder()
        // The path is built in one builder: decoded text with the pid appended, then more decoded
        // text added before it is built.
        StringBuilderHelper.appendWithInt(byteArrayOf(), 180, pathBuilder, pid)
        val processFile = File(StringBuilderHelper.appendAndBuild(byteArrayOf(), 181, pathBuilder))
        var memory: String? = null
        try {
            processFile.source().use { source ->
                source.buffer().use { bufferedSource ->
                    memory = bufferedSource.readUtf8()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        memory?.let {
            processName = it.trim { c -> Character.isIdentifierIgnorable(c) }
        }

        return processName
    }


//判断是否是子进程
fun isSubProcessName(processName: String):Boolean{
    // A colon anywhere marks a sub-process: "app:remote" gives true, and "app" gives false.
    if (processName.indexOf(':') != -1) {
        return true
    }
    return false

}
