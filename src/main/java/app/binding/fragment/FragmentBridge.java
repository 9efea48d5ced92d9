/*
 * Abstract bridge whose subclasses build a Fragment from RequestData and attach a ViewState, with
 * a public slot for a bound object.
 */
package app.binding.fragment;

import androidx.fragment.app.Fragment;

import app.ui.fragment.RequestData;
import app.ui.fragment.ViewState;

public abstract class FragmentBridge {

    public Object boundObject;

    public abstract Fragment createFragment(RequestData requestData);

    public abstract void attach(ViewState viewState);
}
