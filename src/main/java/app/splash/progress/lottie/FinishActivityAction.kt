/*
 * Callback that closes the fragment's host activity; requireActivity throws if the fragment is
 * detached.
 */
package app.splash.progress.lottie

class FinishActivityAction(
  val fragment: LottieDemoFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.requireActivity().finish()
  }
}
