/*
 * Holds one Activity in a read-only property and does nothing else.
 */
package ui.toast.helper

import android.app.Activity

class ToastHelper(val activity: Activity)
