/*
 * Calls toInt on a Number, drops that result, and returns Unit.
 */
package app.info.ui

private val UnitIntLambdaA = { value: Number -> value.toInt(); Unit }
