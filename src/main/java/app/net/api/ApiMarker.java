/*
 * Empty interface; a type that implements it gains no methods from it.
 */
package app.net.api;

public interface ApiMarker {
}
