/*
 * A class with no declared members, so its instances carry no state.
 */
package app.feature.module.fragment;

public class FragmentConfig {
}
