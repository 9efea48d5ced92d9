/*
 * Logs an analytics event for a placement, where the expanded flag picks which event name and
 * parameter set are used.
 */
package app.countdown.ui

import app.core.util.AppHolder
import app.util.analytics.event.AdHelper
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

class ReportLauncher 
{
    companion object 
    {
        @JvmStatic
        fun sendReport(isExpanded: Boolean, placement: String)
        {
            // Both branches build params from the placement, store the placement again under a
            // branch-specific key, and then log through the application held by AppHolder.
            if (isExpanded)
            {
                val params = AdHelper.createParams(byteArrayOf(), 98, placement)
                params[TextDecoder.decode(byteArrayOf(), 118)] = placement

                AdHelper.logEvent(AppHolder.application, StringDecoder.decode(byteArrayOf(), 7), params)
            }
            else
            {
                val params = AdHelper.createParams(byteArrayOf(), 29, placement)
                params[TextDecoder.decode(byteArrayOf(), 58)] = placement

                AdHelper.logEvent(AppHolder.application, StringDecoder.decode(byteArrayOf(), 191), params)
            }
        }
    }
}
