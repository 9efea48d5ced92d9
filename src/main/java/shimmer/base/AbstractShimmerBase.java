/*
 * An empty abstract class with no fields, methods or behavior of its own.
 */
package shimmer.base;

public abstract class AbstractShimmerBase {



}
