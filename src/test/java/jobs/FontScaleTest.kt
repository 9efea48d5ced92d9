/*
 * Robolectric test of FontScaleDialogFragment, shown over a plain FragmentActivity at level 0.
 * Moving its seek bar to 2 must select the large button, set FontScaleManager's level to 2 and
 * enlarge the preview text. Confirming must then dismiss the dialog and keep the level.
 */
package jobs

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.fragment.app.FragmentActivity
import app.fontscale.dialog.FontScaleDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// Job 42: the user picks the large font size in the font dialog and saves it; the app's font level follows.
@RunWith(RobolectricTestRunner::class)
class FontScaleTest {

    @Test
    fun largeSizeIsAppliedAndSaved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FontScaleDialogFragment(0)
        dialog.show(activity.supportFragmentManager, "font")
        // Idling runs the fragment transaction, so the dialog's binding and views exist before
        // they are used.
        shadowOf(Looper.getMainLooper()).idle()

        // Setting progress in code still calls the seek bar's change listener, with fromUser set
        // to false.
        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.largeButton.isSelected)
        assertEquals(2, FontScaleManager.getInstance().fontLevel)
        val density = activity.resources.displayMetrics.density
        // textSize is in pixels: 14 times 1.4 times density. At density 1 that is 19.6, and the
        // 0.01 tolerance absorbs float rounding.
        assertEquals(14 * 1.4f * density, dialog.previewView.fontBinding.text.textSize, 0.01f)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Not being added shows the dialog was dismissed once the looper ran the removal.
        assertFalse(dialog.isAdded)
        assertEquals(2, FontScaleManager.getInstance().fontLevel)
    }
}
