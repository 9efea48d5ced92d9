/*
 * Declares a memberless public class; only its type identity distinguishes its instances.
 */
package unnamed;

public class EmptyMarkerTwo {}
