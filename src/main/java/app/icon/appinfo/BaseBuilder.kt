package app.icon.appinfo

import app.runtime.values.utils.ValueUtils

/**
 * ZipEntryModelLoader 所加载的模型类。
 *
 * @see ZipEntryModelLoader
 */
class BaseBuilder {
	/**
	 * 比较两个 BaseBuilder 对象是否相等。
	 *
	 * 任意两个 BaseBuilder 对象均视为相等。
	 */
	override fun equals(other: Any?): Boolean {
		if (other !is BaseBuilder) return false
		return true
	}

	/**
	 * 注意：此实现始终抛出 NullPointerException。
	 */
	override fun hashCode(): Int {
		throw NullPointerException()
	}

	/**
	 * 返回此对象的字符串表示。
	 *
	 * @return 字符串表示
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		ValueUtils.appendDecoded(byteArrayOf(), 80, builder, null)
		return ValueUtils.finishDecoded(byteArrayOf(), 26, builder, null)
	}
}
