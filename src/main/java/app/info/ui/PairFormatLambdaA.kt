/*
 * Formats an AdScene as key, colon, value: key a, value 1 gives a:1.
 */
package app.info.ui

import ads.config.AdConfig

private val PairFormatLambdaA = { pair: AdConfig.AdScene -> "${pair.key}:${pair.value}" }
