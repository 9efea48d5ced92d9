package app.feature.gallery

import app.ads.AdController
import app.ads.AnimationState
import app.ui.mvvm.BaseViewModel

class GalleryItemList : BaseViewModel() {
    var items = mutableListOf<AdController>()
    init {
        val not = AnimationState.getAdById(18)
        val am = AnimationState.getGalleryAds()
        val mt = not?.typeIds
        for ( it in am)
        {
            if (  mt?.contains(it.value.adConfig.type)?:false )
                continue
            if (it.value.adConfig.mediaView.isNullOrEmpty())
                continue
            if (18==it.key)
                continue
            items.add(it.value)
        }
    }

}
