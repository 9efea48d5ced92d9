/*
 * Defines an enum with exactly one constant, TAG.
 */
package app.ui.imageloader

enum class ImageLoaderTags {
    TAG
}
