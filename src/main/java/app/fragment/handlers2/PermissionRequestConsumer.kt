/*
 * Handles a typed marker by checking that a module is installed and then launching a document flow
 * for it. A log entry is written first. If the module is missing, a second entry is logged and
 * false is passed to a fallback built from the marker, ending the call. Otherwise the installer
 * launches the document on the host's activity, with a ConfirmResultConsumer that pairs the
 * fallback with a host-aware callback.
 */
package app.fragment.handlers2

import app.ads.splash.ConfirmResultConsumer
import app.ads.splash.PermissionHelper
import app.binding.typed.TypedMarker
import app.dynamicfeature.install.ModuleInstaller
import app.feed.model.ResultConsumer
import app.strings.codec.StringCodec
import com.xc.tqh.StringDecoder

// Permission handling consumers
class PermissionRequestConsumer(
    private val activityHost: PermissionHost
) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        // Any input other than a TypedMarker throws a ClassCastException here.
        val marker = input as TypedMarker<*>

        val helper = PermissionHelper
        // The activity is read before any check, so the launch below uses the one current when
        // accept started.
        val activity = activityHost.getActivity2()

        // Both consumers wrap the same marker, so either path reports back to one receiver.
        val callback = BooleanResultConsumer(activityHost, marker)
        val fallback = BooleanCallback(marker)

        helper.logger().backend.log(
            "",
            StringDecoder.decode(
                byteArrayOf(),
                10
            ),
            null
        )

        if (!ModuleInstaller.isModuleInstalled(
                StringDecoder.decode(
                    byteArrayOf(),
                    212
                )
            )
        ) {
            helper.logger().backend.log(
                "",
                StringCodec.decode(
                    byteArrayOf(),
                    207
                ),
                null
            )
            // Returning here keeps the launch below from running when the module is missing.
            fallback.accept(false)
            return
        }

        ModuleInstaller.launchDocument(
            activity,
            StringDecoder.decode(
                byteArrayOf(),
                159
            ),
            ConfirmResultConsumer(fallback, callback)
        )
    }

}
