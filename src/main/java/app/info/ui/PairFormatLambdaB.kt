/*
 * Joins an AdScene's key and value with a colon into one string.
 */
package app.info.ui

import ads.config.AdConfig

private val PairFormatLambdaB = { pair: AdConfig.AdScene -> "${pair.key}:${pair.value}" }
