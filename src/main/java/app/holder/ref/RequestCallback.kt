/*
 * Supplies an account id and the host activity, and reports an invalid amount.
 */
package app.holder.ref

import androidx.fragment.app.FragmentActivity

interface RequestCallback {
    val accountId: String

    fun requireActivity(): FragmentActivity

    fun showInvalidAmount()
}
