/*
 * Builds and shows an OK/Cancel dialog. OK runs onSelect and Cancel runs onNegative, while
 * cancelling the dialog another way, such as with back, runs onCancel instead.
 */
package app.ui.prompt.callbacks

import android.content.Context
import androidx.appcompat.app.AlertDialog

fun showConfirmDialog(
    context: Context,
    text: CharSequence,
    onCancel: () -> Unit,
    onSelect: () -> Unit,
    onNegative: () -> Unit
) {
    AlertDialog.Builder(context)
        .setMessage(text)
        .setPositiveButton(android.R.string.ok) { _, _ -> onSelect() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> onNegative() }
        .setOnCancelListener { onCancel() }
        .show()
}
