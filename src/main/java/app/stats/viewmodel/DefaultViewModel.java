/*
 * Empty final view model; all of its behavior comes from BaseViewModel.
 */
package app.stats.viewmodel;

import app.ui.mvvm.BaseViewModel;

public final class DefaultViewModel extends BaseViewModel {
}
