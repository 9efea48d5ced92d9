/*
 * BaseViewModel subclass adding no members, so it behaves as its base.
 */
package app.ui.base2;

import app.ui.mvvm.BaseViewModel;

public final class EmptyBaseHolder extends BaseViewModel {
}
