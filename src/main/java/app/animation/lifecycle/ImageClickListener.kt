/*
 * Handles a click on an image in an item dialog. Each click decodes and logs two messages through
 * the main process logger, then disables the image, has the owning builder update it and, only if
 * the builder reports pending work, completes it.
 */
package app.animation.lifecycle

import android.view.View
import android.widget.ImageView
import app.binding.switchmap.ProcessLookup
import app.dialog.event.DialogController
import app.dialog.event.ItemDialogBuilder

class ImageClickListener(owner: ItemDialogBuilder, image: ImageView) :
    View.OnClickListener {
    @JvmField
    val owner: ItemDialogBuilder
    @JvmField
    val image: ImageView
    init {
        this.owner = owner
        this.image = image
    }

    public override fun onClick(v: View?) {
        // Assigning the builder to DialogController compiles only because ItemDialogBuilder is a
        // DialogController, so the calls below go through that type.
        val builder: DialogController = owner
        val image: ImageView = this.image

        val firstLogger = ProcessLookup.getMainProcess()
        // The array is rebuilt on every click, so in-place decoding never runs twice over the same
        // bytes.
        val firstMessage = byteArrayOf(8, 105, 29, 105, 12, 126, 7, 68, 44, 77, 63, 88, 61, 110, 13, 127, 26, 127, 17, 49, 98, 7, 115, 7, 110, 0, 103, 20, 68, 43, 91, 123, 8, 96, 15, 120)
        // Each byte is chained with the one before it; undo that from the end, then unmask the first byte
        var index = 35
        // The last step is index 1, when previous reaches 0; byte 0 is unmasked after the loop.
        while (true) {
            val previous = index - 1
            firstMessage[index] = (firstMessage[index].toInt() xor firstMessage[previous].toInt()).toByte()
            if (1 > previous) break
            index = previous
        }
        firstMessage[0] = (firstMessage[0].toInt() xor 106).toByte()
        firstLogger.log("", firstMessage.toString(Charsets.UTF_8))

        val secondLogger = ProcessLookup.getMainProcess()
        val secondMessage = byteArrayOf(-82, -49, -69, -49, -86, -40, -95, -30, -118, -21, -103, -2, -101, -56, -85, -39, -68, -39, -73, -105, -60, -95, -43, -95, -56, -90, -63, -78, -30, -115, -3, -35, -71, -48, -93, -50, -89, -44, -89)
        index = 38
        while (true) {
            val previous = index - 1
            secondMessage[index] = (secondMessage[index].toInt() xor secondMessage[previous].toInt()).toByte()
            if (1 > previous) break
            index = previous
        }
        // The mask 204 exceeds the byte range, but the xor works on Int and toByte keeps only the
        // low 8 bits.
        secondMessage[0] = (secondMessage[0].toInt() xor 204).toByte()
        secondLogger.log("", secondMessage.toString(Charsets.UTF_8))

        // A disabled view gets no further clicks, so these steps cannot repeat while it stays
        // disabled.
        image.setEnabled(false)
        builder.updateImage(image, 2, 0)
        if (builder.isPending()) {
            builder.complete()
        }
    }
}
