package app.ui.detail.embed

import app.ui.mvvm.BaseViewModel

class PanelViewModel : BaseViewModel()
