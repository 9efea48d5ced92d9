/*
 * Describes the home tab with type code 1701 and drawable ey1, with its fragment coming from a
 * FragmentObservable on a decoded key. It is the only tab here whose register has a side effect.
 */
package app.home.tabs;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.host.app.R;
import com.xc.tqh.StringDecoder;

import app.fragment.loader.FragmentObservable;
import io.reactivex.rxjava3.core.Observable;

public final class HomeTabItemC extends app.ui.tab.base.BaseTab {

    @Override
    public int getType() {
        return 1701;
    }

    @Override
    public void register() {
        // Each call stores false under a decoded key in SharedPrefs. Repeated calls leave the same
        // value.
        app.storage.task.SharedPrefs.INSTANCE.putBoolean(app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 41), false);
    }

    @Override
    public Observable<Fragment> observeFragments() {
        return new FragmentObservable(app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 180));
    }

    @Override
    public String getTabKey() {
        // A null or empty label falls back to the decoded default.
        return TextUtils.isEmpty(this.label) ? StringDecoder.decode(new byte[] {}, 206) : this.label;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }
    
    @Override
    public int getIconRes() {
        return R.drawable.ey1;
    }
}
