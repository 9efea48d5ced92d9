/*
 * Carries a lookup request, where KvQueryObservable uses mode if it is non-zero and key otherwise.
 */
package kv.query

internal data class KvQuery(val mode: Int = 0 ,val key: String = "",val value: String = "", val suffix: String = "")
