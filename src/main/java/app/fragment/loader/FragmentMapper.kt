/*
 * Adapts the provider's wrapFragment call into an RxJava Function, so a Fragment stream can be
 * mapped to whatever object the provider wraps it in.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import app.feature.module.fragment.loader.FragmentLoaderProvider as FragmentProvider
import io.reactivex.rxjava3.functions.Function

class FragmentMapper(@JvmField val delegate: FragmentProvider) : Function<Fragment, Any> {
    override fun apply(fragment: Fragment): Any {
        return delegate.wrapFragment(fragment)
    }
}
