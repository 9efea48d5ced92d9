/*
 * Declares an empty class with no members, constructor parameters or supertype beyond Any.
 */
package ads.config

class AdViewModel
