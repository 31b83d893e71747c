/*
 * A function value that returns the opposite of its Boolean argument.
 */
package app.home.banner

val NOT_BOOLEAN_MAPPER = { it: Boolean -> !it }
