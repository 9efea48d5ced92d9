// Stand-in for the CSJ content SDK's privacy settings page (com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity).
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;

public class DPPrivacySettingActivity extends Activity {
    public static void start() {
        Context context = DPSdk.getContext();
        if (context != null) {
            context.startActivity(new Intent(context, DPPrivacySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
