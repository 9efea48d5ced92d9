// Stand-in for the CSJ content SDK's news widget options (com.bytedance.sdk.dp.DPWidgetNewsParams).
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
