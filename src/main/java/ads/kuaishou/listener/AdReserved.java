/*
 * Declares an empty class with no fields or methods.
 */
package ads.kuaishou.listener;

public class AdReserved {
}
