/*
 * Open subclass of MultiTypeAdapter that adds nothing, so it can be extended.
 */
package androidx.appcompat.widget.refresh.recycler

import com.drakeet.multitype.MultiTypeAdapter

open class XMultiTypeAdapter : MultiTypeAdapter()
