/*
 * Returns its String argument unchanged, so "abc" comes back as "abc".
 */
package app.info.ui

private val StringIdentityLambda = { value: String -> value }
