/*
 * Supplies a Fragment on demand; creating it may fail with a RuntimeException.
 */
package app.feature.module.fragment.factory;

import androidx.fragment.app.Fragment;

public interface FragmentHolder {
    Fragment createFragment() throws RuntimeException;
}
