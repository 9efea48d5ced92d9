package app.cache.page.repository

import app.core.util.TextFileUtils

/**
 * 读取页面文件用例
 * 从 PageFiles 解析路径后，读取文件内容
 */
class ReadPageFile(
    private val files: PageFiles,
    private val pageName: String // 页面名称（参与路径解析）
) {
    /**
     * 读取指定页面文件内容
     * @return 文件文本内容
     */
    suspend operator fun invoke(): String {
        // 1. 解析页面文件路径（通过 PageFiles）
        val pageFile = files.resolveFile(pageName)
        val filePath = pageFile.path // 获取文件路径
        // 2. 读取文本文件
        return TextFileUtils.readTextFile(filePath)
    }
}
