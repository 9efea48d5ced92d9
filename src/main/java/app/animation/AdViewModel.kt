/*
 * ViewModel subclass that adds no state or behaviour.
 */
package app.animation

import androidx.lifecycle.ViewModel

class AdViewModel : ViewModel()
