package app.cache.refresh

import app.lifecycle.binding.rx.Outcome

/** Sets the loaded list into [FeedStore.listLiveData]. */
internal object ListPostFunction : (List<AppListItem>) -> Unit {
    override fun invoke(value: List<AppListItem>) {
        FeedStore.listLiveData.value = Outcome.Success(value)
    }
}
