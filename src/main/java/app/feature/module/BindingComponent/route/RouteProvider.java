/*
 * ARouter provider that returns three Class objects and a ModuleInfo, and takes an enabled flag
 * from its caller.
 */
package app.feature.module.BindingComponent.route;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.feature.module.BindingComponent.ModuleInfo;

public interface RouteProvider extends IProvider {
    Class<?> getPrimaryClass();

    Class<?> getSecondaryClass();

    void setEnabled(boolean enabled);

    Class<?> getTertiaryClass();

    ModuleInfo getModuleInfo();
}
