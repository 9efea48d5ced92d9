package app.fragment.factory2

import app.lifecycle.util.SaveStateRxFragment
import app.model.config.KeyValueTriple

interface FragmentFactoryProvider {
    fun createFragmentSupplier(host: SaveStateRxFragment, params: KeyValueTriple): FragmentSupplier
}
