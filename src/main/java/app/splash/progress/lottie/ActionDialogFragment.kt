/*
 * Checks whether a dynamic module is installed, then starts its launch through ModuleInstaller.
 */
package app.splash.progress.lottie

import app.core.strings.TextDecoder
import app.dynamicfeature.install.ModuleInstaller

class ActionDialogFragment(private val fragment: LottieDemoFragment) : Function0<Unit> {
    override fun invoke() {
        // Captured before the launch, so the handler sees the prior state.
        val isInstalled = ModuleInstaller.isModuleInstalled(TextDecoder.decode(byteArrayOf(), 120))
        ModuleInstaller.launch(fragment.requireContext(), TextDecoder.decode(byteArrayOf(), 106), false, MessageEventHandler(isInstalled, fragment))
    }
}
