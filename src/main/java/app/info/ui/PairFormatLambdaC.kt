/*
 * Turns an AdScene into "key:value", e.g. key x with value 2 gives x:2.
 */
package app.info.ui

import ads.config.AdConfig

private val PairFormatLambdaC = { pair: AdConfig.AdScene -> "${pair.key}:${pair.value}" }
