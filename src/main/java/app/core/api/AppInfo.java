/*
 * Supplies seven string values, each through its own getter.
 */
package app.core.api;

public interface AppInfo {
    String getAppId();

    String getAppKey();

    String getToken();

    String getSecret();

    String getUid();

    String getChannel();

    String getHost();
}
