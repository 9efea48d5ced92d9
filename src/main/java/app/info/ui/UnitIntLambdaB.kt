/*
 * Converts the Number with toInt, e.g. 3.7 to 3, then yields Unit.
 */
package app.info.ui

private val UnitIntLambdaB = { value: Number -> value.toInt(); Unit }
