/*
 * Pairs a district with a flag saying whether it is selected.
 */
package app.ui.adapter.state

import app.geo.geocode.region.DistrictInfo

data class SelectionState(val item: DistrictInfo, val selected: Boolean)
