// Stand-in for the CSJ content SDK's widget (com.bytedance.sdk.dp.IDPWidget): a fragment listing plain news items.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class IDPWidget {
    private final NewsFragment fragment = new NewsFragment();

    IDPWidget(DPWidgetNewsParams params, int tabs) {
        fragment.params = params;
        fragment.tabs = tabs;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public static class NewsFragment extends Fragment {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        int tabs = 1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            for (int tab = 1; tab <= tabs; tab++) {
                for (int i = 1; i <= 5; i++) {
                    final Map<String, Object> item = new HashMap<>();
                    item.put("title", "News " + tab + "-" + i);
                    item.put("category", "tab" + tab);
                    TextView row = new TextView(inflater.getContext());
                    row.setText((String) item.get("title"));
                    // A click here calls item click, detail enter and detail exit at once and
                    // opens no detail page. The SDK reports exit when the user leaves the detail.
                    row.setOnClickListener(v -> {
                        IDPNewsListener l = params.listener;
                        if (l != null) {
                            l.onDPNewsItemClick(item);
                            l.onDPNewsDetailEnter(item);
                            l.onDPNewsDetailExit(item);
                        }
                    });
                    list.addView(row);
                }
            }
            if (params.listener != null) {
                params.listener.onDPRefreshFinish();
            }
            return list;
        }
    }
}
