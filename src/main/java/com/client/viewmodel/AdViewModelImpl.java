package com.client.viewmodel;

import app.core.launch.ads.ui.model.base.AdViewModel;

public final class AdViewModelImpl extends AdViewModel {}
