// Stand-in for the CSJ content SDK's report page (com.bytedance.sdk.dp.act.DPReportActivity), given its arguments in static fields.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DPReportActivity extends Activity {
    public interface ReportListener {
    }

    public static DPWidgetDrawParams drawParams;
    public static int position;
    public static String category;
    public static Object feedItem;
    public static ReportListener reportListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(category + " #" + position);
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
