/*
 * Implements AdaptConfig with all eight getters returning an empty string, so callers reading app,
 * channel, version, device, OS, name, brand or model get blank, non-null values.
 */
package app.core.lazy;

import app.feed.model.AdaptConfig;

public final class EmptyAppInfo implements AdaptConfig {
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getModel() {
        return "";
    }
}
