package app.animation.impl;

import app.ui.mvvm.BaseViewModel;

public final class DefaultAnimator extends BaseViewModel {

    // Inherits all behavior from BaseViewModel without modification.
}
