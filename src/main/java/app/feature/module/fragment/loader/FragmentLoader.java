/*
 * Binds loading to a LifecycleOwner and emits the resulting Fragments as an RxJava Observable.
 */
package app.feature.module.fragment.loader;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public interface FragmentLoader {
    void bind(LifecycleOwner owner);

    Observable<Fragment> observeFragment();
}
