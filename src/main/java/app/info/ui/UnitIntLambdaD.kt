/*
 * Takes any Number, runs toInt on it, and returns Unit, not an Int.
 */
package app.info.ui

private val UnitIntLambdaD = { value: Number -> value.toInt(); Unit }
