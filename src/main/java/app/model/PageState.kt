package app.model

import app.ad.provider.PageConfig

data class PageState(var page:Int, var state: PageConfig, var size:Int)
