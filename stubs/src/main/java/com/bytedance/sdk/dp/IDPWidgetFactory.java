// Stand-in for the CSJ content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget(params, 1);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget(params, 3);
    }
}
