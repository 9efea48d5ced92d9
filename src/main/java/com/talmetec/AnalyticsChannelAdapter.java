/*
 * Analytics channel adapter whose init always reports success and whose Activity hooks do nothing,
 * so all of its work is in event reporting. The three event overloads chain from name only, to
 * name plus label, to name plus parameter map. The map overload matches the event name against a
 * fixed set of decoded strings to pick an event type. It then copies the parameters into a summary
 * map, turning some values into integers, and sends one or two events through the EventReporter
 * singleton.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xc.tqh.StringDecoder;

import java.util.HashMap;

import analytics.dispatch.EventReporter;
import app.net.http2.NetworkHelper;
import ads.config2.ChannelAdapter;
import sdk.common.strings.append.DecodedAppender;
import sdk.common.text.codec.bytes.ByteStringDecoder;

public class AnalyticsChannelAdapter extends ChannelAdapter {

    @Override
    public boolean init(Context context) {
        // 事件分析平台通道初始化
        return true;
    }

    @Override
    public void onCreate(Activity activity) {
        // Activity 生命周期
    }

    @Override
    public void onResume(Activity activity) {
        // Activity 生命周期
    }

    @Override
    public void onPause(Activity activity) {
        // Activity 生命周期
    }

    @Override
    public void onDestroy(Activity activity) {
        // Activity 生命周期
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Activity 回调
    }

    @Override
    public void event(Context context, String eventName) {
        // 简单事件上报
        event(context, eventName, "");
    }

    @Override
    public void event(Context context, String eventName, String label) {
        // 带标签的事件上报
        HashMap<String, String> params = new HashMap<>();
        // A null or empty label adds nothing; otherwise the event name itself is the key, so the
        // map holds at most one entry.
        if (!TextUtils.isEmpty(label)) {
            params.put(eventName, label);
        }
        event(context, eventName, params);
    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> params) {
        // 带参数的事件上报（核心实现）
        EventReporter reporter = EventReporter.getInstance();
        NetworkHelper ntool = NetworkHelper.getInstance();
        // Raw map so it can hold both Integer and String values after the conversion below.
        HashMap summaryParams = new HashMap<>();

        // 确定事件类型
        String findEventType = "";
        // The first matching name picks the type; if none match, the type stays empty and the name
        // is reported unchanged. A null eventName throws NullPointerException here.
        if (eventName.equals(ByteStringDecoder.decode(new byte[]{}, 168))) {
            findEventType = StringDecoder.decode(new byte[]{}, 189);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 46))) {
            findEventType = StringDecoder.decode(new byte[]{}, 19);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 213))) {
            findEventType = StringDecoder.decode(new byte[]{}, 2);
        } else if (eventName.equals(ByteStringDecoder.decode(new byte[]{}, 204))) {
            findEventType = ByteStringDecoder.decode(new byte[]{}, 149);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 201))) {
            findEventType = StringDecoder.decode(new byte[]{}, 75);
        } else if (eventName.equals(ByteStringDecoder.decode(new byte[]{}, 86))) {
            findEventType = StringDecoder.decode(new byte[]{}, 82);
        }

        // 转换参数值类型
        for (String key : params.keySet()) {
            // The key equal to this decoded string is left out of the summary map.
            if (StringDecoder.decode(new byte[]{}, 74).equals(key)) continue;
            String val = params.get(key);
            // Values whose keys contain a decoded substring are parsed as integers: "12" is stored
            // as Integer 12, while "abc" fails parsing and is stored as the string "abc". The
            // params map must be non-null or the loop throws.
            if (key.contains(StringDecoder.decode(new byte[]{}, 183)) && !TextUtils.isEmpty(val)) {
                try {
                    summaryParams.put(key, Integer.valueOf(val));
                } catch (Exception e) {
                    summaryParams.put(key, val);
                }
            } else {
                summaryParams.put(key, val);
            }
        }

        if (findEventType.length() > 0) {
            // For three particular names, an extra event is sent first whose name joins a prefix,
            // a parameter value and the type; a missing parameter shows up as "null" through
            // string concatenation.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, 203)) ||
                eventName.equals(StringDecoder.decode(new byte[]{}, 179)) ||
                eventName.equals(ByteStringDecoder.decode(new byte[]{}, 23))) {
                reporter.sendEvent(StringDecoder.decode(new byte[]{}, 22) +
                        params.get(StringDecoder.decode(new byte[]{}, 103)) +
                        ByteStringDecoder.decode(new byte[]{}, 105) + findEventType, summaryParams);
            }

            // The step normally comes from a parameter, but a fixed string replaces it when the
            // type contains a certain substring.
            String findEventStep = params.get(StringDecoder.decode(new byte[]{}, 187));
            if (findEventType.contains(StringDecoder.decode(new byte[]{}, 124))) {
                findEventStep = ByteStringDecoder.decode(new byte[]{}, 145);
            }
            StringBuilder sb = new StringBuilder();
            // The name is built as prefix, then a parameter value, then decoded text and the step,
            // then decoded text and the type; appendDecodedAndBuild returns the finished string.
            sb.append(ByteStringDecoder.decode(new byte[]{}, 7));
            sb.append(params.get(StringDecoder.decode(new byte[]{}, 232)));
            DecodedAppender.appendDecoded(new byte[]{}, 129, sb, findEventStep);
            String stepEventName = DecodedAppender.appendDecodedAndBuild(new byte[]{}, 159, sb, findEventType);
            // Sent for every matched type, so the three names checked above produce two events
            // each.
            reporter.sendEvent(stepEventName, summaryParams);
        } else {
            // Unmatched names keep their original name but still carry the converted parameters.
            reporter.sendEvent(eventName, summaryParams);
        }
    }

    @Override
    public void pay(double amount, double price, int count) {
    }

    @Override
    public void pay(double pamount, String currency, int count, double price, int type) {
    }
}
