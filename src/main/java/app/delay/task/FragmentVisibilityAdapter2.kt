package app.delay.task

import androidx.fragment.app.Fragment
import app.feed.model.FragmentCallback

class FragmentVisibilityAdapter2(
    private val holder: OnboardingPage,
    private val listener: FragmentCallback<Fragment, Boolean, Boolean>

): FragmentCallback<Any?, Any?, Any?> {


    override fun onResult(fragmentArg: Any?,
                                     visibleArg:Any?,
                                     typeArg:Any?){






     val fragment: Fragment = fragmentArg as Fragment

 val isvisible:Boolean=visibleArg as Boolean
 val type=typeArg as Int
 holder.type=type
        // the type is stored on the holder; the listener always gets false as its third argument
        listener.onResult(fragment, isvisible,false)

    }
}
