/*
 * Publishes each received PrecipitationData as the view model's selectedItem.
 */
package app.home.viewmodel

import app.geo.geocode.PrecipitationData

class ValueSetter(val viewModel: HomeViewModel) : (PrecipitationData) -> Unit {
    override fun invoke(state: PrecipitationData) {
        viewModel.selectedItem.value = state
    }
}
