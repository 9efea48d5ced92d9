/*
 * ARouter provider contract that supplies the login and splash activity classes and takes a debug
 * switch.
 */
package app.module.nav;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NavigationProvider extends IProvider {

    Class<?> getLoginActivityClass();

    Class<?> getSplashActivityClass();

    void setDebugMode(boolean debug);
}
