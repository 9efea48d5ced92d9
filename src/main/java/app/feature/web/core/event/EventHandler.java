package app.feature.web.core.event;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface EventHandler extends IProvider {

    void handleEvent(Object event);
}
