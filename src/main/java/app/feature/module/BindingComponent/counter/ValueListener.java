/*
 * Callback interface through which a CounterProvider pushes a long value.
 */
package app.feature.module.BindingComponent.counter;

public interface ValueListener {
    void onValue(long value);
}
