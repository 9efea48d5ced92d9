/*
 * Empty final view model; all of its behavior comes from BaseViewModel.
 */
package app.boost.ui;

import app.ui.mvvm.BaseViewModel;

public final class StateHolder extends BaseViewModel {
}
