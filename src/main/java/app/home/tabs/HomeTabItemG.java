/*
 * Describes the home tab with type code 1700 and drawable u1_, with its fragment coming from a
 * FragmentObservable on a decoded key. createFragment returns null.
 */
package app.home.tabs;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.host.app.R;

import app.fragment.loader.FragmentObservable;
import io.reactivex.rxjava3.core.Observable;

public final class HomeTabItemG extends app.ui.tab.base.BaseTab {

    @Override
    public int getType() {
        return 1700;
    }

    @Override
    public void register() {
        // The override only forwards to BaseTab, so registration behaves as if it were not
        // overridden.
        super.register();
    }

    @Override
    public Observable<Fragment> observeFragments() {
        return new FragmentObservable(app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 234));
    }

    @Override
    public String getTabKey() {
        // A null or zero-length label makes the decoded default the key.
        return TextUtils.isEmpty(this.label) ? app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 122) : this.label;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }
    
    @Override
    public int getIconRes() {
        return R.drawable.u1_;
    }
}
