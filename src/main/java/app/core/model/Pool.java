/*
 * Holds only a null NONE constant; loading the class creates one ArrayList and keeps no reference
 * to it.
 */
package app.core.model;

import java.util.ArrayList;

public final class Pool {

    public static final Pool NONE = null;

    static {
        new ArrayList<>();
    }

}
