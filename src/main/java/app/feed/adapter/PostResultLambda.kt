/*
 * Callback that posts a region result's country map to the summary LiveData; a null result posts
 * null.
 */
package app.feed.adapter

import app.wind.model.RegionResult

class PostResultLambda(@JvmField val viewModel: StatsViewModel) : Function1<RegionResult?, Unit> {
    override fun invoke(p1: RegionResult?) {
        viewModel.summary.postValue(p1?.country)
    }
}
