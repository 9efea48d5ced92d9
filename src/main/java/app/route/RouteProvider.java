/*
 * An ARouter provider contract that adds one no-argument init method to IProvider.
 */
package app.route;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteProvider extends IProvider {

    void init();

}
