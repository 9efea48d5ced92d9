/*
 * View model with no state or behavior beyond what BaseViewModel provides.
 */
package app.media2;

import app.ui.mvvm.BaseViewModel;

public final class CacheSource extends BaseViewModel {
    public CacheSource() {
    }
}
