package app.feature.web.core.guard;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteGuardProvider extends IProvider, RouteGuard {}
