/*
 * A singleton Category built with the arguments 0 and "Home".
 */
package app.config2

object HomeDestination : Category(0, "Home")
