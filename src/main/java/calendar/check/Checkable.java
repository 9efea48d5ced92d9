/*
 * A contract for objects that report whether they are currently checked.
 */
package calendar.check;

public interface Checkable {
    boolean isChecked();
}
