/*
 * Lets ViewModelProvider build AnimationViewModel through its no-argument constructor.
 */
package app.animation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.xc.tqh.StringDecoder

/**
 * AnimationViewModel 工厂
 * 用于通过 ViewModelProvider 实例化 AnimationViewModel
 */
class AnimationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and any unrelated class gets
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(AnimationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AnimationViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 6))
    }
}
