/*
 * ARouter provider that creates a FragmentLoader from six strings, returns a Fragment for a given
 * Fragment, and opens something from a Context using three strings and a flag.
 */
package app.feature.module.fragment.loader;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentLoaderProvider extends IProvider {
    FragmentLoader createLoader(String first, String second, String third, String fourth, String fifth, String sixth);

    Fragment wrapFragment(Fragment fragment);

    void open(Context context, String first, String second, String third, boolean flag);
}
