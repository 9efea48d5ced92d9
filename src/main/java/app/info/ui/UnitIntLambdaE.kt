/*
 * Evaluates value.toInt() only for its call, then ends returning Unit.
 */
package app.info.ui

private val UnitIntLambdaE = { value: Number -> value.toInt(); Unit }
