/*
 * An empty interface: it declares no methods.
 */
package com.ads;

public interface Marker {
    
}
