package app.feed.detail

import app.ui.mvvm.BaseViewModel

class DetailViewModel : BaseViewModel()
