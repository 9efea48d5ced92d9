/*
 * Base activity whose onCreate runs onInitState and then initContent right after the superclass,
 * so content setup can use state restored from the bundle first.
 */
package app.lifecycle.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class FlowController : AppCompatActivity() {

    open fun onInitState(savedInstanceState: Bundle?) {}

    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitState(savedInstanceState)
        initContent()
    }
}
