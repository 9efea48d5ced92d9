package app.feature.web.core.access;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AccessChecker extends IProvider {

    boolean checkAccess(Context context);
}
