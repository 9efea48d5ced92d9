/*
 * Only holds the TabPagerController it is built with, as a read-only property.
 */
package app.ui.tabs.badge

class ActionHandler(
    val controller: TabPagerController
)
