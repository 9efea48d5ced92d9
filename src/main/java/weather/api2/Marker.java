/*
 * Declares an empty marker interface with no methods to implement.
 */
package weather.api2;

public interface Marker {
}
