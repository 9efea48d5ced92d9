/*
 * Empty Java interface that declares no methods or constants.
 */
package app.startup.proxy;

public interface Config {
}
