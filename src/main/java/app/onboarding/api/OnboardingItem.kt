/*
 * Contract for an item exposing four integer layout values and building its own view from an
 * inflater.
 */
package app.onboarding.api

import android.view.LayoutInflater
import android.view.View

interface OnboardingItem {
    val gravity: Int
    val spanSize: Int
    val offsetX: Int
    val offsetY: Int

    fun createView(inflater: LayoutInflater): View
}
