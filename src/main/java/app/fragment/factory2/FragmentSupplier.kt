package app.fragment.factory2

import androidx.fragment.app.Fragment

interface FragmentSupplier {
    fun get(): Fragment
}
