/*
 * Picks the adapter class for an item from its type alone: type 0 gives CountdownAdapter and any
 * other type ListCardAdapter; position is ignored.
 */
package app.countdown.ui

import app.ui.adapter2.CountdownAdapter
import app.ui.adapter2.ListCardAdapter
import app.ui.ad.state.AdTypeItem
import kotlin.reflect.KClass

object ClassSelectorLambda : (Int, AdTypeItem) -> KClass<*>
{
    override fun invoke(position: Int, model: AdTypeItem): KClass<*>
    {
        return when (model.type)
        {
            0 -> CountdownAdapter::class
            else -> ListCardAdapter::class
        }
    }
}
