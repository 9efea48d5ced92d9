package app.lifecycle.util

import androidx.lifecycle.DefaultLifecycleObserver

typealias LifecycleObserver2 = DefaultLifecycleObserver
