/*
 * Gives access to a logger, app info, network resolver and event reporter through one provider.
 */
package app.core.api;

public interface ComponentProvider {
    Logger getLogger();

    AppInfo getAppInfo();

    NetworkResolver getResolver();

    EventReporter getTracker();
}
