/*
 * Final class with no members; an instance carries no data.
 */
package calendar.holder;

public final class Source {
}
