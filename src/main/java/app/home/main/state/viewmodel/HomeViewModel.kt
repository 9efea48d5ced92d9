package app.home.main.state.viewmodel

import app.ui.mvvm.BaseViewModel

class HomeViewModel : BaseViewModel()
