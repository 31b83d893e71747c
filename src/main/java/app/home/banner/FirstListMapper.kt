/*
 * A function value that returns the first part of a pair, which is the list.
 */
package app.home.banner

val FIRST_LIST_MAPPER = { it: Pair<List<*>, *> -> it.first }
