/*
 * Holds a title and description, each as a Dismissable value.
 */
package app.promo.list.item

import app.ui.overlay.host.Dismissable

data class Item(
    val title: Dismissable,
    val description: Dismissable,
)
