/*
 * Fixes an activity's startup order: onCreate calls super, then runs each setup hook once in
 * sequence, ending with observeViewModel; only initBinding must be overridden.
 */
package app.viewmodel.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun initBinding()

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun bindListeners() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    open fun onRelease() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView(savedInstanceState)
        setupViews()
        bindListeners()
        initData(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroy() {
        // Subclass cleanup runs before super.onDestroy, while the activity is not yet destroyed.
        onRelease()
        super.onDestroy()
    }
}
