package app.feature.web.core.event;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface Refreshable extends IProvider {

    void refresh();
}
