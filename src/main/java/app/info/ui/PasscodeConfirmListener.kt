/*
 * Checks the text typed into the passcode dialog against a string built from the current date: a
 * decoded prefix, today's date in a decoded pattern, and a one-character suffix. On a match it
 * stores true under the owner's prefKey, so later qualifying runs of PasscodeDialogTask skip the
 * dialog, and it shows the subscribe prompt. On a mismatch the dialog just closes.
 */
package app.info.ui

import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Charsets
import app.common.ByteStrings.StringDecoder.core.StringDecoder as ByteStringDecoder

// Confirm listener for password gate dialog
class PasscodeConfirmListener(
    val input: EditText,
    val owner: PasscodeDialogTask
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The text is read before the field is cleared, so clearing it for the next opening loses
        // nothing.
        val typed = input.text.toString()
        dialog.dismiss()
        input.setText("")
        // The date uses the current time and the default locale, so the expected text changes from
        // day to day.
        val ds = SimpleDateFormat(
            ByteStringDecoder.decode(
                byteArrayOf(), 0x32
            ),
            Locale.getDefault()
        ).format(Date())
        val builder = StringBuilder()
        // The prefix bytes are decoded by chaining XOR from the last byte down to the first
        val prefixBytes = byteArrayOf()
        var index = 8
        while (true) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            if (1 > previous) {
                prefixBytes[0] = (12 xor prefixBytes[0].toInt()).toByte()
                break
            }
            index = previous
        }
        val withDate = builder.append(String(prefixBytes, Charsets.UTF_8)).append(ds)
        val suffixBytes = byteArrayOf(116)
        suffixBytes[0] = (66 xor suffixBytes[0].toInt()).toByte()
        val expected = withDate.append(String(suffixBytes, Charsets.UTF_8)).toString()
        // This is plain string equality, so case and spaces must match exactly.
        if (typed == expected) {
            owner.storage.encode(
                owner.prefKey, true
            )
            owner.showSubscribePrompt()
        }
    }
}
