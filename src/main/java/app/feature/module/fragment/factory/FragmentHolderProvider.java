/*
 * ARouter provider that builds a FragmentHolder from a Context and a FragmentConfig, for later
 * fragment creation.
 */
package app.feature.module.fragment.factory;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.feature.module.fragment.FragmentConfig;

public interface FragmentHolderProvider extends IProvider {
    FragmentHolder createHolder(Context context, FragmentConfig config);
}
