/*
 * The toInt result is thrown away; the lambda's value is always Unit.
 */
package app.info.ui

private val UnitIntLambdaC = { value: Number -> value.toInt(); Unit }
