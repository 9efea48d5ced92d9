/*
 * Gives the API base URL, read once when the class loads from a system property; it is null if
 * that property is unset.
 */
package weather.api;

public final class ApiConfig {

    public static final String BaseUrl = System.getProperty("weather.api.base");

    private ApiConfig() {
    }
}
