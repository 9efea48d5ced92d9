package app.config.store;

import android.os.Handler;

import app.config.EventRouter;
import app.config.events.EventProcessor;

/**
 * UI Handler
 * 
 * 提供 EventProcessor 的 Handler 引用
 */
public class UiHandler {

    // 使用 EventProcessor 的 Handler 实例
    public static final Handler handler;

    static {
        // 先访问 EventRouter 的静态字段
        String routerLabel = EventRouter.label;
        handler = EventProcessor.handler;
    }

}
