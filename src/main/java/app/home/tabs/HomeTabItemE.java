/*
 * Describes the home tab with type code 3000, sharing drawable zyk with HomeTabItemA. Its fragment
 * comes from a FragmentObservable on a decoded key. It does not override register, so BaseTab's
 * version applies.
 */
package app.home.tabs;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.host.app.R;

import app.fragment.loader.FragmentObservable;
import io.reactivex.rxjava3.core.Observable;

public final class HomeTabItemE extends app.ui.tab.base.BaseTab {

    @Override
    public int getType() {
        return 3000;
    }

    @Override
    public Observable<Fragment> observeFragments() {
        return new FragmentObservable(app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 223));
    }

    @Override
    public String getTabKey() {
        // Empty or null labels fall back to the decoded default key.
        return TextUtils.isEmpty(this.label) ? app.util.strings.bytes.codec.StringDecoder.decode(new byte[] {}, 31) : this.label;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }
    
    @Override
    public int getIconRes() {
        return R.drawable.zyk;
    }
}
