// Stand-in for the CSJ content SDK's draw-video widget options (com.bytedance.sdk.dp.DPWidgetDrawParams).
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
}
