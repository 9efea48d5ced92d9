/*
 * An empty class with no fields or methods, so its instances carry no state.
 */
package app.feature.module.BindingComponent;

public class ModuleInfo {
}
