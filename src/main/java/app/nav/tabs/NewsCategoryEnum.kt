/*
 * Enum with one constant, SplashAd, the only value of this type.
 */
package app.nav.tabs

enum class NewsCategoryEnum {
    SplashAd
}
