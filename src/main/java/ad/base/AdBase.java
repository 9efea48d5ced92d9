/*
 * Empty base type that the banner, interstitial, native, reward video and splash ad classes
 * extend.
 */
package ad.base;

public class AdBase {
}
